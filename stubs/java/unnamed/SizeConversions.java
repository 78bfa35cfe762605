package unnamed;

/** Stand-in for Compose UI library code: IntSize to Size conversion (packed longs). Plain: called members only. */
public final class SizeConversions {
    private SizeConversions() {
    }

    /** IntSize.toSize */
    public static long N(Object intSize) {
        long packed = intSize instanceof Number ? ((Number) intSize).longValue()
                : intSize instanceof PackedSize ? ((PackedSize) intSize).packed : 0L;
        return OffsetHelper.packFloats((float) (int) (packed >> 32), (float) (int) packed);
    }

    public static long N(long intSize) {
        return OffsetHelper.packFloats((float) (int) (intSize >> 32), (float) (int) intSize);
    }
}
