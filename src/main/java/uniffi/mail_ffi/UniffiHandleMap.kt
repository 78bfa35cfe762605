package uniffi.mail_ffi

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Keeps objects handed across the FFI under 64-bit handles. Handles issued here are odd, so the
 * native side and the converters can tell them from handles of Rust objects, which are even.
 */
class UniffiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<Long, T>()
    // Starts at 1 and steps by 2, keeping the low bit set.
    private val counter = AtomicLong(1)

    val size: Int
        get() = map.size

    /**
     * Stores obj under a new handle and returns the handle.
     */
    fun insert(obj: T): Long {
        val handle = counter.getAndAdd(2)
        map.put(handle, obj)
        return handle
    }

    /**
     * Another handle for the object under handle; both must be removed in the end.
     */
    fun clone(handle: Long): Long {
        val obj = map.get(handle) ?: throw InternalException("UniffiHandleMap.clone: Invalid handle")
        return insert(obj)
    }

    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    /**
     * Takes the object out; the handle is invalid afterwards.
     */
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
