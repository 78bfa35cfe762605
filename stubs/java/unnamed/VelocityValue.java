package unnamed;

/** Stand-in for Compose UI library code: Velocity value class (two floats packed in a long). Plain: called members only. */
public class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }

    public static float getY(long velocity) {
        return OffsetHelper.y(velocity);
    }

    /** copy(x, y) with the default mask: bit 1 keeps x, bit 2 keeps y. */
    public static long copy(long velocity, float x, float y, int mask) {
        float nx = (mask & 1) != 0 ? OffsetHelper.x(velocity) : x;
        float ny = (mask & 2) != 0 ? OffsetHelper.y(velocity) : y;
        return OffsetHelper.packFloats(nx, ny);
    }
}
