package unnamed;

/** Stand-in for Compose UI library code: Modifier.Node as the nested-scroll and pointer nodes see it (isAttached, coroutineScope). */
public class AttachableNode extends ModifierNode {
    public boolean isAttached() {
        return q;
    }

    public sw getCoroutineScope() {
        return F0();
    }
}
