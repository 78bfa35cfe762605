package uniffi.mail_ffi

/**
 * As a data class, equals, hashCode and copy cover every constructor property, lists included.
 * Each property is a var, so changing one after the instance is stored in a hash-based set or map
 * changes its hash and can make it unfindable.
 */
data class MessageDetail(
    var `id`: kotlin.Long, 
    var `subject`: kotlin.String, 
    var `fromName`: kotlin.String?, 
    var `fromAddr`: kotlin.String, 
    var `to`: kotlin.collections.List<kotlin.String>, 
    var `cc`: kotlin.collections.List<kotlin.String>, 
    var `sentTo`: kotlin.String?, 
    var `sentToFirstFrom`: kotlin.String?, 
    var `date`: kotlin.Long, 
    var `html`: kotlin.String?, 
    var `text`: kotlin.String, 
    var `blockedImages`: kotlin.UInt, 
    var `trackers`: kotlin.UInt, 
    var `maskedLinks`: kotlin.collections.List<MaskedLinkInfo>, 
    var `imagesAllowed`: kotlin.Boolean, 
    var `imagesTrusted`: kotlin.String?, 
    var `imagesHeld`: kotlin.Boolean, 
    var `category`: MailCategory?, 
    var `categorySource`: kotlin.String?, 
    var `categoryReasons`: kotlin.collections.List<Why>, 
    var `spam`: SpamLevel?, 
    var `spamScore`: kotlin.Double?, 
    /**
     * The evidence behind the reported spam level
     */
    var `spamReasons`: kotlin.collections.List<Why>, 
    var `pictures`: kotlin.collections.List<PictureInfo>, 
    var `attachments`: kotlin.collections.List<AttachmentInfo>, 
    var `bodyMissing`: kotlin.Boolean, 
    var `hasPlain`: kotlin.Boolean, 
    var `seen`: kotlin.Boolean, 
    var `flagged`: kotlin.Boolean, 
    var `folder`: kotlin.String, 
    var `labels`: kotlin.collections.List<kotlin.String>, 
    var `unsubscribeInApp`: kotlin.Boolean, 
    var `unsubscribePage`: kotlin.String?, 
    var `invite`: InviteInfo?, 
    var `inviteAnswerable`: kotlin.Boolean, 
    var `inviteAnswer`: InviteAnswer?, 
    var `receiptTo`: kotlin.String?, 
    var `receiptSent`: kotlin.Boolean
) {
    
    // Extension functions or properties can only be declared on MessageDetail.Companion because
    // this empty companion object exists. Removing it breaks any such extensions.
    companion object
}
