/*
 * Stand-in for the holder of the Compose runtime's empty-slot marker, obfuscated name.
 */
package unnamed;

public final class ws {
    public static final qo a = ComposerSlots.EMPTY;

    private ws() {
    }
}
