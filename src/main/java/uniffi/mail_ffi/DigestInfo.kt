package uniffi.mail_ffi

/**
 * count and unread are unsigned; senders may be an empty list.
 */
data class DigestInfo(
    var `made`: kotlin.Long, 
    var `count`: kotlin.UInt, 
    var `unread`: kotlin.UInt, 
    var `senders`: List<kotlin.String>
) {
    companion object
}
