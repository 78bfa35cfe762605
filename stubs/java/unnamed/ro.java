package unnamed;

/**
 * Stand-in for Compose graphics library code: Color companion (obfuscated). A colour is an ARGB
 * int packed into the high 32 bits of a long. Plain: called members only.
 */
public final class ro {
    /** Color.Black */
    public static final long b = of(0xFF000000);
    /** Color.Transparent */
    public static final long f = 0L;

    private ro() {
    }

    /** A colour from an ARGB int. */
    public static long of(int argb) {
        return ((long) argb) << 32;
    }

    /** Color.copy(alpha = alpha). */
    public static long b(long color, float alpha) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return of((argb & 0x00FFFFFF) | (a << 24));
    }
}
