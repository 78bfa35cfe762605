package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose UI library code: Modifier.pointerInput. There is no pointer input here: the chain is returned as it is. Plain: called members only. */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier pointerInput(oa1 modifier, Object key, PointerInputEventHandler handler) {
        return Modifier.join(modifier, null);
    }
}
