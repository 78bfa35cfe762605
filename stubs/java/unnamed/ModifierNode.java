package unnamed;

/**
 * Stand-in for Compose UI library code: Modifier.Node under its readable name (extends na1; the
 * readable files walk it through these typed links). Plain: called members only.
 */
public class ModifierNode extends na1 {
    /** node: the head of this node's chain (itself) */
    public ModifierNode d = this;
    /** child */
    public ModifierNode i;

    /** requireLayoutNode(): the layout node this node sits on (a node of its own here). */
    public ComposeNodeKey nodeOf() {
        return new ComposeNodeKey();
    }

    /** onDetach: nothing attaches nodes here, so nothing calls it. */
    public void onDetached() {
    }

    /** onReset: called when the node is reused. */
    public void onReset() {
    }
}
