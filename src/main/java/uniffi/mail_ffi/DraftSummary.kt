/*
 * Mutable draft record: id, subject, to, updatedAt, plus nullable sendAt and failed.
 */
package uniffi.mail_ffi

data class DraftSummary(
    var `id`: kotlin.Long, 
    var `subject`: kotlin.String, 
    var `to`: kotlin.String, 
    var `updatedAt`: kotlin.Long, 
    var `sendAt`: kotlin.Long?, 
    var `failed`: kotlin.String?
) {
    companion object
}
