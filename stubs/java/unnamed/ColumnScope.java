package unnamed;

/**
 * Stand-in for library code: R8-merged statics and the ColumnScope receiver: Kotlin's roundToInt,
 * the Material3 Badge (a dot, nothing to show), and Compose UI's node helpers (requireLayoutNode,
 * requireCoordinator) answering with a fresh node or coordinator.
 */
public class ColumnScope {
    /** Float.roundToInt(). */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** Badge(modifier, containerColor, contentColor): a dot, nothing to show. */
    public static void privacyBadge(Object modifier, long containerColor, long contentColor, Composer composer, int changed) {
    }

    /** requireLayoutNode(): the node's layout node. */
    public static ComposeNodeKey layoutNodeOf(Object node) {
        return new ComposeNodeKey();
    }

    /** requireCoordinator(kind): the node's coordinator. */
    public static CoordinatorNode coordinatorOf(Object node, int kind) {
        return new CoordinatorNode();
    }
}
