/*
 * Moves byte arrays through RustBuffers; lift and lower come from FfiConverterRustBuffer, and the
 * one stateless INSTANCE serves all callers.
 */
package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * Encodes a byte array as a 4-byte length followed by the bytes themselves.
 */
public final class FfiConverterByteArray implements FfiConverterRustBuffer<byte[]> {
    public static final FfiConverterByteArray INSTANCE = new FfiConverterByteArray();

    private FfiConverterByteArray() {
    }

    @Override
    public byte[] read(ByteBuffer buf) {
        // A negative length makes the new byte[] throw.
        int len = buf.getInt();
        byte[] byteArr = new byte[len];
        buf.get(byteArr);
        return byteArr;
    }

    @Override
    public long allocationSize_I7RO_PI(byte[] value) {
        // The 4 is the length prefix, so 3 bytes need 7.
        return 4L + value.length;
    }

    @Override
    public void write(byte[] value, ByteBuffer buf) {
        buf.putInt(value.length);
        buf.put(value);
    }
}
