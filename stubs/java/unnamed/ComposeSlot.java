/*
 * Stand-in for the Compose runtime's RememberObserverHolder: a remembered observer as the slot
 * table keeps it.
 */
package unnamed;

public class ComposeSlot {
    public final RememberListener ref;

    public ComposeSlot(RememberListener ref) {
        this.ref = ref;
    }
}
