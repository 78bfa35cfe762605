package unnamed;

/** Stand-in for Compose text library code: TextRange under its readable name (same as vi2). Plain: called members only. */
public class TextRangeUtil extends vi2 {
    /** TextRange.Zero */
    public static final int DEFAULT = 0;

    public TextRangeUtil(long range) {
        super(range);
    }

    public static int start(long range) {
        return f(range);
    }

    public static int end(long range) {
        return e(range);
    }
}
