/*
 * Stand-in for the Compose runtime's MutableIntState under a second readable name (see FilterIndex).
 */
package unnamed;

public class IntCounter extends FilterIndex {
    public IntCounter(int value) {
        super(value);
    }

    public int current() {
        return value();
    }
}
