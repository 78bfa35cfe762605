package uniffi.mail_ffi

/**
 * index is unsigned; filename and thumb may each be null independently.
 */
data class PictureInfo (
    var index: kotlin.UInt,
    var filename: kotlin.String?,
    var thumb: kotlin.String?
) {
    companion object
}
