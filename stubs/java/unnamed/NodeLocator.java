package unnamed;

/** Stand-in for Compose UI library code: DelegatableNode.requireLayoutNode. Plain: called members only. */
public final class NodeLocator {
    private NodeLocator() {
    }

    public static ComposeNodeKey requireLayoutNode(Object node) {
        return ColumnScope.layoutNodeOf(node);
    }
}
