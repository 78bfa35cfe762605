package unnamed;

/** Stand-in for Compose text library code: TextRange (a packs start in the high and end in the low 32 bits). Plain: called members only. */
public class TextRange {
    /** TextRange.Zero */
    public static final int DEFAULT = 0;

    public final long a;

    public TextRange(long a) {
        this.a = a;
    }

    public static int end(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    public static int start(long range) {
        return (int) (range >> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextRange && ((TextRange) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
