package uniffi.mail_ffi

/**
 * index is unsigned; filename and thumb may each be null independently.
 */
data class PictureInfo (
    @get:JvmName("getIndex_pVg5ArA") var index: kotlin.UInt,
    var filename: kotlin.String?,
    var thumb: kotlin.String?
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        index: kotlin.Int,
        filename: kotlin.String?,
        thumb: kotlin.String?,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(index.toUInt(), filename, thumb)

    companion object
}
