package unnamed;

/**
 * Stand-in for library code: R8-merged statics (packing offsets and ranges into longs; the
 * library initializer run at application start, nothing to initialize here; the message of an
 * exception handed across the native boundary). Plain: called members only.
 */
public final class OffsetHelper {
    private OffsetHelper() {
    }

    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long packInts(int a, int b) {
        return ((long) a << 32) | (b & 0xFFFFFFFFL);
    }

    public static long pack(int a, int b) {
        return packInts(a, b);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    /** The library initializer run from Application.onCreate; the stand-ins need no setup. */
    public static void initialize(android.app.Application application) {
    }

    public static String messageOf(Throwable error) {
        return error.toString();
    }
}
