/*
 * Stand-in for merged statics (obfuscated name): the composite-key-hash update of a layout node
 * (t), a hash step (c), and stringResource inside its own group (k).
 */
package unnamed;

public final class dj1 {
    private dj1() {
    }

    /** Sets the node's composite key hash through setHash when it changed. */
    public static void t(int hash, Composer composer, Object setHash, Composer sameComposer, Object applier) {
        composer.setOnNode(setHash, hash);
    }

    /** One step of a data class hash: (hash + Float.hashCode(value)) * multiplier. */
    public static int c(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** stringResource(id) inside a group with key. */
    public static String k(Composer composer, int key, int id, Composer sameComposer, boolean unused) {
        composer.startGroup(key, null);
        String text = composer.getContext().getResources().getString(id);
        composer.endGroupInternal();
        return text;
    }
}
