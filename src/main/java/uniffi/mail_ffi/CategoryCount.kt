package uniffi.mail_ffi

/**
 * unread is unsigned, so it never holds a negative count.
 */
data class CategoryCount(
    var `category`: MailCategory, 
    var `unread`: kotlin.UInt
) {
    companion object
}
