package uniffi.mail_ffi

/**
 * size and index are unsigned and never negative; filename may be null.
 */
data class AttachmentInfo(
    var `filename`: kotlin.String?, 
    var `contentType`: kotlin.String, 
    var `size`: kotlin.ULong, 
    var `index`: kotlin.UInt, 
    var `warning`: kotlin.String?
) {
    companion object
}
