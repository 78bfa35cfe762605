package unnamed;

/** Stand-in for Compose text library code: TextRange.Companion (DEFAULT = TextRange.Zero, packed). Plain: called members only. */
public final class RangeConstants {
    public static final long DEFAULT = 0L;

    private RangeConstants() {
    }
}
