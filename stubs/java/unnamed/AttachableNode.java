package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for Compose UI library code: Modifier.Node as the nested-scroll and pointer nodes see it (isAttached, coroutineScope). */
public class AttachableNode extends ModifierNode {
    public boolean isAttached() {
        return q;
    }

    public CoroutineScope getCoroutineScope() {
        return F0();
    }
}
