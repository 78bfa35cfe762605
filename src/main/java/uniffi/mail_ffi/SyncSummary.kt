package uniffi.mail_ffi

/**
 * UInt counts are never negative and top out at 4294967295.
 */
data class SyncSummary (
    @get:JvmName("getNew_pVg5ArA") var `new`: kotlin.UInt, 
    @get:JvmName("getRemoved_pVg5ArA") var `removed`: kotlin.UInt, 
    @get:JvmName("getJunked_pVg5ArA") var `junked`: kotlin.UInt, 
    var `errors`: List<kotlin.String>, 
    var `notify`: List<MessageRow>
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        new: kotlin.Int,
        removed: kotlin.Int,
        junked: kotlin.Int,
        errors: List<kotlin.String>,
        notify: List<MessageRow>,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(new.toUInt(), removed.toUInt(), junked.toUInt(), errors, notify)

    companion object
}
