/*
 * RustBuffer maps a native buffer struct through JNA. alloc and free call the native library and
 * check the call status, and create wraps existing values without allocating. asByteBuffer exposes
 * len bytes of the native memory as a big-endian ByteBuffer.
 */
package uniffi.mail_ffi

import com.sun.jna.Pointer
import com.sun.jna.Structure

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * JNA lays out the fields in this order, so the order must match the native struct.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    /**
     * In JNA, ByValue passes the struct by value, and ByReference passes a pointer to it.
     */
    class ByValue: RustBuffer(), Structure.ByValue
    class ByReference: RustBuffer(), Structure.ByReference

    /**
     * Copies all three fields, so both structs then share the same data pointer.
     */
    @JvmName("setValue\$ffi") internal fun setValue(other: RustBuffer) {
        capacity = other.capacity
        len = other.len
        data = other.data
    }

    companion object {
        /**
         * The ULong size becomes a Long for the native call. It throws if the call status fails,
         * or if the data pointer is null.
         */
        @JvmName("alloc_VKZWuLQ\$ffi") internal fun alloc(size: ULong = 0UL): ByValue {
            val status = UniffiRustCallStatus()
            val buf = UniffiLib.INSTANCE.`ffi_mail_ffi_rustbuffer_alloc`(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status)
            if (buf.data != null) {
                return buf
            }
            throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size.toString()})")
        }

        /**
         * Only fills in a ByValue struct, so no native memory is allocated.
         */
        internal fun create(capacity: Long, len: Long, data: Pointer?): ByValue {
            var buf = ByValue()
            buf.capacity = capacity
            buf.len = len
            buf.data = data
            return buf
        }

        /**
         * Returns the buffer to the native library, so its data must not be read afterwards.
         */
        @JvmName("free\$ffi") internal fun free(buf: ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.`ffi_mail_ffi_rustbuffer_free`(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    fun asByteBuffer(): ByteBuffer? {
        // Returns null when data is null. Otherwise the view covers bytes 0 to len and shares the
        // native memory.
        return this.data?.getByteBuffer(0.toLong(), this.len.toLong())?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
    }
}
