package uniffi.mail_ffi

/**
 * Nullable fields may be absent; threadCount is unsigned, so convert before Int arithmetic.
 */
data class MessageRow (
    var id: kotlin.Long,
    var subject: kotlin.String,
    var fromName: kotlin.String?,
    var fromAddr: kotlin.String,
    var date: kotlin.Long,
    var seen: kotlin.Boolean,
    var flagged: kotlin.Boolean,
    var hasAttachments: kotlin.Boolean,
    var snippet: kotlin.String,
    var category: MailCategory?,
    var spam: SpamLevel?,
    var threadCount: kotlin.UInt,
    var participants: kotlin.String?,
    var snoozedUntil: kotlin.Long?
) {
    companion object
}
