package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Stand-in for Compose foundation library code: the gesture handler of a transformable (zoom and pan) modifier. No pointer input arrives, so it returns at once. Plain: called members only. */
public final class PointerHandler implements PointerInputEventHandler {
    final Object scope;
    final Object state;
    final Object listener;
    final Object state2;

    public PointerHandler(Object scope, Object state, Object listener, Object state2) {
        this.scope = scope;
        this.state = state;
        this.listener = listener;
        this.state2 = state2;
    }

    @Override
    public Object invoke(Object pointerInputScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
