/*
 * Stand-in for the Compose runtime's composite-key-hash update of a layout node.
 */
package unnamed;

public final class KeyHashes {
    private KeyHashes() {
    }

    /** Sets the node's composite key hash through setHash when it changed. */
    public static void apply(int hash, Composer composer, Object setHash, Composer sameComposer, Object applier) {
        composer.setOnNode(setHash, hash);
    }
}
