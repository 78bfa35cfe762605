/*
 * Carries a nullable Long through a RustBuffer; the value part is FfiConverterLong's 8-byte form.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * Encodes a nullable Long as a presence byte, followed by the Long encoding only when a value is
 * present.
 */
public final class FfiConverterOptionalLong implements FfiConverterRustBuffer<Long> {
    public static final FfiConverterOptionalLong INSTANCE = new FfiConverterOptionalLong();

    private FfiConverterOptionalLong() {
    }

    @Override
    public Long read(ByteBuffer buf) {
        // Zero reads as null; every other presence byte reads as a value.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterLong.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        if (value == null) {
            return 1L;
        } else {
            // Example: 42L takes 1 + 8 = 9 bytes, and null takes 1.
            return 1L + FfiConverterLong.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            // Presence comes first so that read can decide before it touches the value.
            buf.put((byte)1);
            FfiConverterLong.INSTANCE.write(value, buf);
        }
    }
}
