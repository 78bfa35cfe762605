/*
 * Packs a density and a font scale as raw float bits into one long, density in the high 32 bits;
 * Unspecified packs two NaNs.
 */
package unnamed;

public abstract class InlineDensity {
    public static final int Unset = 0;

    public static final long Unspecified;

    static {
        Unspecified = pack(Float.NaN, Float.NaN);
    }

    public static final long pack(float density, float fontScale) {
        // The mask stops the sign extension of a negative fontScale's bits from overwriting the
        // density half.
        return ((long) Float.floatToRawIntBits(density) << 32)
                | (Float.floatToRawIntBits(fontScale) & 0xffffffffL);
    }

    public static String describe(long value) {
        return "InlineDensity(density="
                + Float.intBitsToFloat((int) (value >> 32)) + ", fontScale="
                + Float.intBitsToFloat((int) (value & 0xffffffff)) + ")";
    }
}
