/*
 * Encodes a MailCategory that may be null into a byte buffer and decodes it back. The encoding is
 * a one-byte flag, 0 for null and 1 for present, followed when present by the encoding from
 * FfiConverterTypeMailCategory. allocationSize_I7RO_PI gives the byte count that write will use.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterOptionalTypeMailCategory implements FfiConverterRustBuffer<MailCategory> {
    public static final FfiConverterOptionalTypeMailCategory INSTANCE = new FfiConverterOptionalTypeMailCategory();

    private FfiConverterOptionalTypeMailCategory() {
    }

    @Override
    public MailCategory read(ByteBuffer buf) {
        // Any flag byte other than 0 counts as present, so the bytes after it are read as a
        // MailCategory.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterTypeMailCategory.INSTANCE.read(buf);
    }

    @Override
    public long allocationSize_I7RO_PI(MailCategory value) {
        // One leading byte marks whether a value follows.
        if (value == null) {
            return 1L;
        } else {
            return 1L + FfiConverterTypeMailCategory.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }

    @Override
    public void write(MailCategory value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterTypeMailCategory.INSTANCE.write(value, buf);
        }
    }
}
