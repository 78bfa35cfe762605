package unnamed;

/** Stand-in for Compose foundation library code: a lambda reading the animated position from an animation state. Plain: called members only. */
public final class QueryHandler implements Callback2 {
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
