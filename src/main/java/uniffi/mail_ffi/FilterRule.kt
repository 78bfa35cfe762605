package uniffi.mail_ffi

/**
 * The condition part of a filter rule.
 */
data class FilterRule (
    var `from`: kotlin.String, 
    var `to`: kotlin.String, 
    var `subject`: kotlin.String, 
    /**
     * Words that must appear anywhere in the message.
     */
    var `words`: kotlin.String, 
    var `hasAttachment`: kotlin.Boolean, 
    /**
     * Message came from a mailing list.
     */
    var `fromList`: kotlin.Boolean
) {
    /**
     * All six fields count in equals; rules differing only in fromList are unequal.
     */
    companion object
}
