/*
 * Stand-in for the Compose runtime's RememberObserver: told when a value is kept in a slot, when it
 * leaves the slot, and when a pass that would have kept it is abandoned.
 */
package unnamed;

public interface RememberListener {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
