/*
 * Mutable record of an account's id, email, display name and AuthMethod.
 */
package uniffi.mail_ffi

data class AccountInfo (
    var `id`: kotlin.Long, 
    var `email`: kotlin.String, 
    var `displayName`: kotlin.String, 
    var `auth`: AuthMethod
) {
    companion object
}
