package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * A Double crosses as itself: the 8 bytes of its IEEE 754 form, big-endian inside a buffer.
 */
public final class FfiConverterDouble implements FfiConverter<Double, Double> {
    public static final FfiConverterDouble INSTANCE = new FfiConverterDouble();

    private FfiConverterDouble() {
    }

    @Override
    public Double lift(Double value) {
        return value;
    }

    @Override
    public Double lower(Double value) {
        return value;
    }

    @Override
    public Double read(ByteBuffer buf) {
        return buf.getDouble();
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        return 8L;
    }

    // Unboxed form of allocationSize_I7RO_PI, for callers holding a primitive double.
    public long allocationSizeDouble(double value) {
        return 8L;
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        buf.putDouble(value);
    }
}
