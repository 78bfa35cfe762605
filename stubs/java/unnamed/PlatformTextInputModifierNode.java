package unnamed;

/** Stand-in for Compose UI library code: PlatformTextInputModifierNode (its node state and the owner's text input). Plain: no text input session is ever started by a node here. */
public class PlatformTextInputModifierNode extends AttachableNode {
    /** The node's state (attached). */
    public final CoordinatorNode state = new CoordinatorNode();

    /** The owner's platform text input. */
    public TextInputNode textInput() {
        return new TextInputNode();
    }
}
