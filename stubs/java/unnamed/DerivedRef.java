/*
 * Stand-in for a remembered observer of the Compose runtime that holds further holders (a derived
 * state's dependencies) in set.
 */
package unnamed;

public class DerivedRef implements RememberListener {
    public final ObjectVector set = new ObjectVector(new Object[16]);

    @Override
    public void onRemembered() {
    }

    @Override
    public void onForgotten() {
    }

    @Override
    public void onAbandoned() {
    }
}
