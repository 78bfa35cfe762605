package unnamed;

/** Stand-in for Compose UI library code: Offset value-class helpers on packed longs (x high 32 bits, y low). Plain: called members only. */
public class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }

    public static long minus(long a, long b) {
        return OffsetHelper.packFloats(OffsetHelper.x(a) - OffsetHelper.x(b), OffsetHelper.y(a) - OffsetHelper.y(b));
    }

    public static long plus(long a, long b) {
        return OffsetHelper.packFloats(OffsetHelper.x(a) + OffsetHelper.x(b), OffsetHelper.y(a) + OffsetHelper.y(b));
    }

    public static long times(long a, float factor) {
        return OffsetHelper.packFloats(OffsetHelper.x(a) * factor, OffsetHelper.y(a) * factor);
    }

    /** copy(x, y) with the default mask: bit 1 keeps x, bit 2 keeps y. */
    public static long copy(long a, float value, int mask) {
        float x = (mask & 1) != 0 ? OffsetHelper.x(a) : value;
        float y = (mask & 2) != 0 ? OffsetHelper.y(a) : value;
        return OffsetHelper.packFloats(x, y);
    }
}
