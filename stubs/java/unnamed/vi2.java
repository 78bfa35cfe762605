package unnamed;

/** Stand-in for Compose text library code: TextRange (a packs start in the high and end in the low 32 bits). Plain: called members only. */
public class vi2 {
    public final long a;

    public vi2(long a) {
        this.a = a;
    }

    /** end */
    public static int e(long range) {
        return (int) (range & 0xFFFFFFFFL);
    }

    /** start */
    public static int f(long range) {
        return (int) (range >> 32);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof vi2 && ((vi2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
