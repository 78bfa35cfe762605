package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose UI library code: pointerInput modifier helpers. There is no pointer input here. Plain: called members only. */
public final class PointerKt {
    private PointerKt() {
    }

    /** pointerInput(key, handler) */
    public static Modifier b(oa1 modifier, Object key, PointerInputEventHandler handler) {
        return Modifier.join(modifier, null);
    }
}
