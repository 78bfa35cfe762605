package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation library code: a lambda reading the animated position from an animation state. Plain: called members only. */
public final class QueryHandler implements Function0<Object> {
    final Query query;
    final byte kind;

    public QueryHandler(Query query, byte kind) {
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object value = query.getValue();
        return value instanceof PackedOffset ? ((PackedOffset) value).packed : value;
    }
}
