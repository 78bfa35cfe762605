package uniffi.mail_ffi

/**
 * unread is unsigned, so it never holds a negative count.
 */
data class CategoryCount(
    var `category`: MailCategory, 
    @get:JvmName("getUnread_pVg5ArA") var `unread`: kotlin.UInt
) {
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        category: MailCategory,
        unread: kotlin.Int,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(category, unread.toUInt())

    companion object
}
