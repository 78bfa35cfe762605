/*
 * Mutable record of a suggested address with an optional, nullable name.
 */
package uniffi.mail_ffi

data class AddressSuggestion (
    var `address`: kotlin.String, 
    var `name`: kotlin.String?
) {
    companion object
}
