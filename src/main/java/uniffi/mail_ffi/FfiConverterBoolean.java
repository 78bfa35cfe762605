package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * A Boolean crosses as one byte: 0 for false, 1 for true. Any nonzero byte reads as true.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public Boolean lift(Byte value) {
        return value.byteValue() != (byte) 0;
    }

    @Override
    public Byte lower(Boolean value) {
        return value ? (byte) 1 : (byte) 0;
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(buf.get());
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        return 1L;
    }

    // Unboxed form of allocationSize_I7RO_PI, for callers holding a primitive boolean.
    public long allocationSize_I7RO_PI_2(boolean value) {
        return 1L;
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value));
    }
}
