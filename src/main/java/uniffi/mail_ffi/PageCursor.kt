/*
 * Pairs a Long date with a Long id as one value.
 */
package uniffi.mail_ffi

data class PageCursor (
    var date: kotlin.Long,
    var id: kotlin.Long
) {
    companion object
}
