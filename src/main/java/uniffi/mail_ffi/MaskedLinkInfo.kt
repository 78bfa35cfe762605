/*
 * Pairs a link's visible text with its href target, both non-null.
 */
package uniffi.mail_ffi

data class MaskedLinkInfo (
    var `text`: kotlin.String,
    var `href`: kotlin.String
) {
    companion object
}
