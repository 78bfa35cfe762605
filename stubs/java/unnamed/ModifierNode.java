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
}
