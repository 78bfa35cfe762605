package unnamed;

/** Stand-in for Compose text library code: TextRange packing (start high 32 bits, end low 32). Plain: called members only. */
public final class RangePacking {
    private RangePacking() {
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
