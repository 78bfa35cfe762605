package uniffi.mail_ffi

/**
 * size and index are unsigned and never negative; filename may be null.
 */
data class AttachmentInfo(
    var `filename`: kotlin.String?, 
    var `contentType`: kotlin.String, 
    @get:JvmName("getSize_s_VKNKU") var `size`: kotlin.ULong, 
    @get:JvmName("getIndex_pVg5ArA") var `index`: kotlin.UInt, 
    var `warning`: kotlin.String?
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        filename: kotlin.String?,
        contentType: kotlin.String,
        size: kotlin.Long,
        index: kotlin.Int,
        warning: kotlin.String?,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(filename, contentType, size.toULong(), index.toUInt(), warning)

    companion object
}
