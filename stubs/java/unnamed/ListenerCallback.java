package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation library code: the DisposableEffect of a press on an interaction source: on dispose, the pressed state is cleared. */
public class ListenerCallback implements Function1<Object, Object> {
    final MutableState2 state;
    final Listener listener;
    final byte kind;

    public ListenerCallback(MutableState2 state, Listener listener, byte kind) {
        this.state = state;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (Runnable) () -> state.setValue(null);
    }
}
