/*
 * Stand-in for the Compose runtime's RememberObserverHolder under a second readable name.
 */
package unnamed;

public class StateObjectRef extends ComposeSlot {
    public StateObjectRef(RememberListener ref) {
        super(ref);
    }
}
