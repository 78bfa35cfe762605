/*
 * Carries a nullable Double through a RustBuffer and leaves the value itself to
 * FfiConverterDouble.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * Encodes a nullable Double as a presence byte, followed by the Double encoding only when a value is
 * present.
 */
public final class FfiConverterOptionalDouble implements FfiConverterRustBuffer<Double> {
    public static final FfiConverterOptionalDouble INSTANCE = new FfiConverterOptionalDouble();

    private FfiConverterOptionalDouble() {
    }

    @Override
    public Double read(ByteBuffer buf) {
        // Only 0 means null; any other presence byte is read as a present value.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterDouble.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Double value) {
        if (value == null) {
            return 1L;
        } else {
            // A present Double needs 1 + 8 = 9 bytes, while null needs just the presence byte.
            return 1L + FfiConverterDouble.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Double value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            // The presence byte is written first, since read checks it before anything else.
            FfiConverterDouble.INSTANCE.write(value, buf);
        }
    }
}
