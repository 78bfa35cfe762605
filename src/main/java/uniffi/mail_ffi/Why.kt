/*
 * Pairs an id with an explanation, a numeric weight and an optional mail category.
 */
package uniffi.mail_ffi

data class Why (
    var `id`: kotlin.String, 
    var `explain`: kotlin.String, 
    var `weight`: kotlin.Double, 
    var `category`: MailCategory?
) {
    companion object
}
