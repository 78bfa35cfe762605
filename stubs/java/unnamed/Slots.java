/*
 * Stand-in for the holder of the Compose runtime's empty-slot marker, under a readable name.
 */
package unnamed;

public final class Slots {
    public static final EmptySlot empty = ComposerSlots.EMPTY;

    private Slots() {
    }
}
