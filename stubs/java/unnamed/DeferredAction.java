package unnamed;

import kotlin.jvm.functions.Function0;
/** Stand-in for Compose UI library code: an R8-merged lambda; kind 12 builds a cache-draw node's DrawResult by running its block on the draw state. */
public class DeferredAction implements kotlin.jvm.functions.Function0<Object> {
    final CacheDrawNode node;
    final DrawCacheState state;
    final byte kind;

    public DeferredAction(CacheDrawNode node, DrawCacheState state, byte kind) {
        this.node = node;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object result = node.painter.invoke(state);
        if (result instanceof DrawResult) {
            state.result = (DrawResult) result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
