/*
 * Stand-in for the Compose runtime's composite-key-hash update of a layout node, second holder name.
 */
package unnamed;

public final class KeyHashUpdaters {
    private KeyHashUpdaters() {
    }

    /** Sets the node's composite key hash through setHash when it changed. */
    public static void applyHash(int hash, Composer composer, Object setHash, Composer sameComposer, Object applier) {
        composer.setOnNode(setHash, hash);
    }
}
