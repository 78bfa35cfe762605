/*
 * Moves Java strings across the boundary as UTF-8 bytes in two forms. lift and lower handle a
 * RustBuffer holding only the bytes. read and write place the bytes after a four-byte byte length
 * inside a larger buffer. lower and write both encode through toUtf8.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
    public static final FfiConverterString INSTANCE = new FfiConverterString();

    private FfiConverterString() {
    }

    public String lift(RustBuffer.ByValue value) {
        try {
            byte[] byteArr = new byte[(int)value.len];
            ByteBuffer buffer = value.asByteBuffer();
            buffer.get(byteArr);
            return new String(byteArr, Charsets.UTF_8);
        } finally {
            // The finally frees the incoming buffer even if copying fails, so lift takes ownership
            // of it and callers must not free it again.
            RustBuffer.Companion.free$ffi(value);
        }
    }

    public String read(ByteBuffer buf) {
        int len = buf.getInt();
        byte[] byteArr = new byte[len];
        buf.get(byteArr);
        return new String(byteArr, Charsets.UTF_8);
    }

    public RustBuffer.ByValue lower(String value) {
        ByteBuffer byteBuf = toUtf8(value);
        // The allocation uses the encoded byte count, not the char count, so multi-byte characters
        // fit exactly.
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$ffi(byteBuf.limit());
        ByteBuffer buffer = rbuf.asByteBuffer();
        buffer.put(byteBuf);
        return rbuf;
    }

    // Worst case of three bytes per char plus the length prefix.
    public long allocationSize_I7RO_PI(String value) {
        // For "héllo", 5 chars reserve 19 bytes although the string encodes to 6 bytes plus the
        // 4-byte prefix, so this is an upper bound rather than the written size.
        return value.length() * 3L + 4L;
    }

    public void write(String value, ByteBuffer buf) {
        ByteBuffer byteBuf = toUtf8(value);
        // The prefix is the byte length, not the char length: "é" writes 2, then two bytes.
        buf.putInt(byteBuf.limit());
        buf.put(byteBuf);
    }

    public final ByteBuffer toUtf8(String value) {
        ByteBuffer encoded;
        try {
            // With REPORT, a string the encoder cannot encode, such as one with a lone surrogate,
            // raises CharacterCodingException instead of being silently replaced.
            encoded = Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value));
        } catch (Throwable e) {
            throw rethrow(e);
        }

        return encoded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
