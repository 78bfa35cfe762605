package uniffi.mail_ffi

/**
 * UInt counts are never negative and top out at 4294967295.
 */
data class SyncSummary (
    var `new`: kotlin.UInt, 
    var `removed`: kotlin.UInt, 
    var `junked`: kotlin.UInt, 
    var `errors`: List<kotlin.String>, 
    var `notify`: List<MessageRow>
) {
    companion object
}
