/*
 * Encodes AuthMethod constants as a four-byte, 1-based ordinal and decodes them by indexing
 * values().
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeAuthMethod implements FfiConverterRustBuffer<AuthMethod> {
    public static final FfiConverterTypeAuthMethod INSTANCE = new FfiConverterTypeAuthMethod();

    private FfiConverterTypeAuthMethod() {
    }

    // Enum values are encoded as 1-based ordinals.
    public AuthMethod read(ByteBuffer buf) {
        try {
            // A wire value of 0, a negative one, or one beyond the constant count indexes out of
            // range. That case is rethrown as a RuntimeException.
            return AuthMethod.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    public long allocationSize_I7RO_PI(AuthMethod value) {
        return 4L;
    }

    public void write(AuthMethod value, ByteBuffer buf) {
        // Adding one turns ordinal 0 into wire value 1, matching the minus one in read. Reordering
        // the constants changes their wire values.
        buf.putInt(value.ordinal() + 1);
    }
}
