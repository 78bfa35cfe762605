/*
 * Carries a nullable String through a RustBuffer and leaves the string's own encoding to
 * FfiConverterString.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * Encodes a nullable String as a presence byte, followed by the String encoding only when a value is
 * present.
 */
public final class FfiConverterOptionalString implements FfiConverterRustBuffer<String> {
    public static final FfiConverterOptionalString INSTANCE = new FfiConverterOptionalString();

    private FfiConverterOptionalString() {
    }

    @Override
    public String read(ByteBuffer buf) {
        // A 0 presence byte ends the read with null; any other byte goes on to FfiConverterString.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterString.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(String value) {
        if (value == null) {
            return 1L;
        } else {
            // The size is 1 for the presence byte plus whatever FfiConverterString reports for the
            // string; null costs 1 byte.
            return 1L + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(String value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            // Writing the marker before the string keeps the layout that read expects.
            buf.put((byte)1);
            FfiConverterString.INSTANCE.write(value, buf);
        }
    }
}
