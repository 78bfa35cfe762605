/*
 * Encodes InviteAnswer enum constants as a four-byte int holding the ordinal plus one, and decodes
 * them back by indexing values().
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInviteAnswer implements FfiConverterRustBuffer<InviteAnswer> {
    public static final FfiConverterTypeInviteAnswer INSTANCE = new FfiConverterTypeInviteAnswer();

    private FfiConverterTypeInviteAnswer() {}

    @Override
    public InviteAnswer read(ByteBuffer buf) {
        // Variants are encoded as 1-based indices
        try {
            // An int of 1 gives the first constant, while 0 or anything past the constant count
            // gives an out-of-range index that is caught and rethrown as a RuntimeException.
            return InviteAnswer.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(InviteAnswer value) {
        return 4L;
    }

    @Override
    public void write(InviteAnswer value, ByteBuffer buf) {
        buf.putInt(value.ordinal() + 1);
    }
}
