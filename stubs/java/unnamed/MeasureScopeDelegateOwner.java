package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI library code: SuspendingPointerInputModifierNode, the owner of the
 * pointer handler coroutines (their list under a lock, the scope they run in, the node's size).
 * Plain: no pointer events arrive, so handlers only wait.
 */
public class MeasureScopeDelegateOwner extends AttachableNode implements androidx.compose.ui.unit.Density {
    public final Object lock = new Object();
    public final ArrayList<Object> pointerHandlers = new ArrayList<>();
    /** The node's size, packed. */
    public long size;

    @Override
    public float getDensity() {
        return 1.0F;
    }

    @Override
    public float getFontScale() {
        return 1.0F;
    }

    /** The size of the node's bounds. */
    public ComposeNodeKey.Size getBoundsSize() {
        return new ComposeNodeKey.Size((int) (size >> 32), (int) size);
    }

    /** The layout node the pointer node sits on. */
    public ComposeNodeKey requireLayoutNode(Object node) {
        return new ComposeNodeKey();
    }
}
