/*
 * Stand-in for merged statics (readable name): layout-node Updater helpers, stringResource in a
 * group, and small helpers the shrinker put beside them (hash step, error, string join, end of a
 * draw transform).
 */
package unnamed;

public final class ComposeUpdater {
    private ComposeUpdater() {
    }

    /** Sets the node's composite key hash through setHash when it changed. */
    public static void updateNode(int hash, Composer composer, Object setHash, Composer sameComposer, Object applier) {
        composer.setOnNode(setHash, hash);
    }

    /** Sets the node's composite key hash through setHash when it changed. */
    public static void updateKeyHash(int hash, Composer composer, Object setHash, Composer sameComposer, Object applier) {
        composer.setOnNode(setHash, hash);
    }

    /** stringResource(id) inside a group with key. */
    public static String k(Composer composer, int key, int id, Composer sameComposer, boolean unused) {
        return dj1.k(composer, key, id, sameComposer, unused);
    }

    /** stringResource(id) inside a group with key. */
    public static String stringResource(Composer composer, int key, int id, Composer sameComposer, boolean unused) {
        return dj1.k(composer, key, id, sameComposer, unused);
    }

    /** One step of a data class hash: (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** An IllegalStateException with message, for the caller to throw. */
    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }

    /** Appends separator and tail to builder and gives the whole text. */
    public static String joinWith(StringBuilder builder, String separator, String tail) {
        builder.append(separator);
        builder.append(tail);
        return builder.toString();
    }

    /** Ends a draw transform; drawing shows nothing here. */
    public static void endTransform(Object drawContext, long size) {
    }
}
