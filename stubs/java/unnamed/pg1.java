package unnamed;

/** Stand-in for Compose text library code: a default constant used when building a transformed text result (the identity offset mapping). Plain: called members only. */
public final class pg1 {
    public static final qg1 a = new qg1();

    private pg1() {
    }
}
