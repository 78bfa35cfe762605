package uniffi.mail_ffi;

import java.nio.ByteBuffer;

/**
 * Moves one type across the FFI: lift/lower convert between the Java value and its FFI form,
 * read/write move it through a shared RustBuffer when it sits inside another value.
 */
public interface FfiConverter<KotlinType, FfiType> {
    KotlinType lift(FfiType value);

    FfiType lower(KotlinType value);

    KotlinType read(ByteBuffer buf);

    void write(KotlinType value, ByteBuffer buf);

    /**
     * Upper bound of the bytes write needs for value. Converters override this or allocationSize;
     * each default forwards to the other.
     */
    default long allocationSize_I7RO_PI(KotlinType value) {
        return allocationSize(value);
    }

    default long allocationSize(KotlinType value) {
        return allocationSize_I7RO_PI(value);
    }

    /**
     * Writes value into a new Rust-allocated buffer sized by allocationSize; len is set to the
     * bytes actually written.
     */
    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$ffi(allocationSize_I7RO_PI(value));
        try {
            ByteBuffer bbuf = rbuf.data.getByteBuffer(0L, rbuf.capacity);
            bbuf.order(java.nio.ByteOrder.BIG_ENDIAN);
            write(value, bbuf);
            rbuf.len = bbuf.position();
            return rbuf;
        } catch (Throwable e) {
            RustBuffer.Companion.free$ffi(rbuf);
            throw e;
        }
    }

    /**
     * Reads one value from the whole buffer, which must be used up exactly, and frees it.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        ByteBuffer byteBuf = rbuf.asByteBuffer();
        try {
            KotlinType item = read(byteBuf);
            if (byteBuf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            RustBuffer.Companion.free$ffi(rbuf);
        }
    }
}
