/*
 * Passes MailEngine objects across the boundary as a 64-bit handle: lower takes the handle from
 * uniffiCloneHandle, lift wraps a handle in a new MailEngine, and read and write move that handle
 * through the buffer as a long.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeMailEngine implements FfiConverter<MailEngine, Long> {
    public static final FfiConverterTypeMailEngine INSTANCE = new FfiConverterTypeMailEngine();

    private FfiConverterTypeMailEngine() {}

    @Override
    public Long lower(MailEngine value) {
        return value.uniffiCloneHandle();
    }

    @Override
    public MailEngine lift(Long value) {
        return lift(value.longValue());
    }

    public MailEngine lift(long value) {
        return new MailEngine(UniffiWithHandle.INSTANCE, value);
    }

    @Override
    public MailEngine read(ByteBuffer buf) {
        return lift(buf.getLong());
    }

    @Override
    public long allocationSize_I7RO_PI(MailEngine value) {
        // Always eight bytes, the size of the long that write puts with putLong.
        return 8L;
    }

    @Override
    public void write(MailEngine value, ByteBuffer buf) {
        buf.putLong(lower(value));
    }

}
