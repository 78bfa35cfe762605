package uniffi.mail_ffi

/**
 * Every field is a var and counts in hashCode, so changing one breaks lookup in hashed
 * collections.
 */
data class DraftText (
    var `id`: Long, 
    var `accountId`: Long, 
    var `to`: kotlin.String, 
    var `cc`: kotlin.String, 
    var `bcc`: kotlin.String, 
    var `subject`: kotlin.String, 
    var `body`: kotlin.String, 
    var `signature`: kotlin.String?, 
    /**
     * Whether the user asked for a read receipt.
     */
    var `receipt`: kotlin.Boolean
) {
    companion object
}
