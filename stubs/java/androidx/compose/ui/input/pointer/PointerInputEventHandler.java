package androidx.compose.ui.input.pointer;

/**
 * Stand-in for Compose UI library code: PointerInputEventHandler (a suspend block run on a
 * pointer input scope; Java sees the scope and the continuation). Nothing delivers pointer input
 * here. Plain: called members only.
 */
public interface PointerInputEventHandler {
    Object invoke(Object pointerInputScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
