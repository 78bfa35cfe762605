/*
 * Maps MailCategory enum constants to and from a four-byte int equal to the ordinal plus one, so
 * the declaration order of the constants fixes the encoded values.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMailCategory implements FfiConverterRustBuffer<MailCategory> {
    public static final FfiConverterTypeMailCategory INSTANCE = new FfiConverterTypeMailCategory();

    private FfiConverterTypeMailCategory() {}

    @Override
    public MailCategory read(ByteBuffer buf) {
        // Variants are encoded as 1-based indices
        try {
            return MailCategory.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(MailCategory value) {
        return 4L;
    }

    @Override
    public void write(MailCategory value, ByteBuffer buf) {
        // The third declared constant, ordinal 2, is written as 3.
        buf.putInt(value.ordinal() + 1);
    }
}
