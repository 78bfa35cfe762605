package unnamed;

/** Stand-in for Compose animation library code: the Offset VectorConverter (b) and its visibility threshold (c, packed). Plain: called members only. */
public final class StateFlowsKt {
    public static final ValueConverter b = new ValueConverter();
    public static final long c = OffsetHelper.packFloats(0.01f, 0.01f);

    private StateFlowsKt() {
    }
}
