package unnamed;

/** Stand-in for Compose UI library code: CompositionLocalConsumerModifierNode.currentValueOf. Nodes are not attached here, so a local gives its default. Plain: called members only. */
public final class NodeLocals {
    private NodeLocals() {
    }

    public static Object currentValueOf(Object node, Object local) {
        return local instanceof k70 ? ((k70) local).defaultValue() : null;
    }
}
