/*
 * Holds one account's named signature text, flagged when it is the default.
 */
package uniffi.mail_ffi

data class Signature (
    var `id`: kotlin.Long, 
    var `accountId`: kotlin.Long, 
    var `name`: kotlin.String, 
    var `text`: kotlin.String, 
    var `isDefault`: kotlin.Boolean
) {
    companion object
}
