package uniffi.mail_ffi

/**
 * equals and hashCode compare text and every attachment, in list order.
 */
data class DraftView (
    var `text`: DraftText, 
    var `attachments`: List<AttachmentInfo>, 
    /**
     * Whether this draft is a reply.
     */
    var `isReply`: kotlin.Boolean
) {
    companion object
}
