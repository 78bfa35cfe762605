/*
 * Reports whether a message was saved to Sent, with an optional note.
 */
package uniffi.mail_ffi

data class SendOutcome (
    var savedToSent: kotlin.Boolean,
    var note: kotlin.String?
) {
    companion object
}
