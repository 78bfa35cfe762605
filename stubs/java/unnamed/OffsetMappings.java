package unnamed;

/** Stand-in for Compose text library code: a default constant used when building a transformed text result (the identity offset mapping). Plain: called members only. */
public final class OffsetMappings {
    public static final qg1 identity = new qg1();

    private OffsetMappings() {
    }
}
