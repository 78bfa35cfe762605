package unnamed;

/** Stand-in for Compose UI library code: Offset value class (two floats packed in a long). Plain: called members only. */
public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    /** Halfway between two offsets (the callers only ask for a point between them). */
    public static long lerp(long start, long stop) {
        float x = (OffsetHelper.x(start) + OffsetHelper.x(stop)) / 2f;
        float y = (OffsetHelper.y(start) + OffsetHelper.y(stop)) / 2f;
        return OffsetHelper.packFloats(x, y);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
