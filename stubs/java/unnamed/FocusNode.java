package unnamed;

/** Stand-in for Compose UI library code: FocusTargetNode. Plain: a node that takes no focus. */
public class FocusNode extends ModifierNode {
}
