package uniffi.mail_ffi

/**
 * count and unread are unsigned; senders may be an empty list.
 */
data class DigestInfo(
    var `made`: kotlin.Long, 
    @get:JvmName("getCount_pVg5ArA") var `count`: kotlin.UInt, 
    @get:JvmName("getUnread_pVg5ArA") var `unread`: kotlin.UInt, 
    var `senders`: List<kotlin.String>
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        made: kotlin.Long,
        count: kotlin.Int,
        unread: kotlin.Int,
        senders: List<kotlin.String>,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(made, count.toUInt(), unread.toUInt(), senders)

    companion object
}
