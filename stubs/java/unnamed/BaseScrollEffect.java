package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose UI library code: DelegatingNode, a Modifier.Node that hands work to delegate nodes. Plain: nodes are kept, nothing dispatches to them. */
public class BaseScrollEffect extends AttachableNode {
    /** The first delegate. */
    public ModifierNode s;

    /** Called when the node is reset for reuse. */
    public void onReset() {
    }

    /** Whether the effect takes part in scrolling. */
    public boolean isEnabled() {
        return true;
    }

    /** applyToFling(velocity, performFling): the fling runs as it is. */
    @SuppressWarnings("unchecked")
    public Object settle(long velocity, Object performFling, Object completion) {
        return ((kotlin.jvm.functions.Function2<Object, Object, Object>) performFling).invoke(velocity, completion);
    }

    /** Adds node as a delegate of this one and gives it back. */
    public <T> T delegate(T node) {
        if (s == null && node instanceof ModifierNode) {
            s = (ModifierNode) node;
        }
        return node;
    }
}
