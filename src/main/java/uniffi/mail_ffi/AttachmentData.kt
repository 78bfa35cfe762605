package uniffi.mail_ffi

/**
 * Generated equals and hashCode compare data by array reference, not bytes.
 */
data class AttachmentData (
    /**
     * Original filename.
     */
    var `filename`: kotlin.String, 
    /**
     * MIME type label (e.g. `application/pdf`).
     */
    var `contentType`: kotlin.String, 
    /**
     * Attachment bytes.
     */
    var `data`: kotlin.ByteArray
) {
    companion object
}
