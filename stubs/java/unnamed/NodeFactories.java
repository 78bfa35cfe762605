package unnamed;

/** Stand-in for Compose UI library code: ComposeUiNode.Constructor holder. Plain: called members only. */
public final class NodeFactories {
    public static final NodeFactory layoutNode = NodeFactory.LAYOUT_NODE;
    public static final NodeFactory create = NodeFactory.LAYOUT_NODE;

    private NodeFactories() {
    }
}
