/*
 * Holds the full detail of one mail message as a single mutable record: sender and recipients,
 * date, HTML and plain bodies, counts of blocked images and trackers, masked links, category and
 * spam verdicts with their reasons, pictures, attachments, read and flag state, folder and labels,
 * and unsubscribe, invite and read-receipt data. The primary constructor takes every field. The
 * secondary one takes the two unsigned counts as signed Int values plus a trailing marker, and
 * forwards everything to the primary constructor, so both paths build the same object.
 */
package uniffi.mail_ffi

/**
 * Every property is a var in the primary constructor, so equals, hashCode, copy and toString all
 * cover all 38 of them. Changing any field after the object is used as a map key or set member
 * therefore changes its hash. The two UInt counts have their JVM getter names pinned by JvmName.
 * The toUInt calls in the secondary constructor keep the bits as they are, so an Int of -1 arrives
 * as 4294967295 and an Int of 3 stays 3.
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
    @get:JvmName("getBlockedImages_pVg5ArA") var `blockedImages`: kotlin.UInt, 
    @get:JvmName("getTrackers_pVg5ArA") var `trackers`: kotlin.UInt, 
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
    /**
     * For the Java converters, which cannot reach the primary constructor: unsigned fields come as
     * their signed bits, and marker is always null.
     */
    constructor(
        id: kotlin.Long,
        subject: kotlin.String,
        fromName: kotlin.String?,
        fromAddr: kotlin.String,
        to: kotlin.collections.List<kotlin.String>,
        cc: kotlin.collections.List<kotlin.String>,
        sentTo: kotlin.String?,
        sentToFirstFrom: kotlin.String?,
        date: kotlin.Long,
        html: kotlin.String?,
        text: kotlin.String,
        blockedImages: kotlin.Int,
        trackers: kotlin.Int,
        maskedLinks: kotlin.collections.List<MaskedLinkInfo>,
        imagesAllowed: kotlin.Boolean,
        imagesTrusted: kotlin.String?,
        imagesHeld: kotlin.Boolean,
        category: MailCategory?,
        categorySource: kotlin.String?,
        categoryReasons: kotlin.collections.List<Why>,
        spam: SpamLevel?,
        spamScore: kotlin.Double?,
        spamReasons: kotlin.collections.List<Why>,
        pictures: kotlin.collections.List<PictureInfo>,
        attachments: kotlin.collections.List<AttachmentInfo>,
        bodyMissing: kotlin.Boolean,
        hasPlain: kotlin.Boolean,
        seen: kotlin.Boolean,
        flagged: kotlin.Boolean,
        folder: kotlin.String,
        labels: kotlin.collections.List<kotlin.String>,
        unsubscribeInApp: kotlin.Boolean,
        unsubscribePage: kotlin.String?,
        invite: InviteInfo?,
        inviteAnswerable: kotlin.Boolean,
        inviteAnswer: InviteAnswer?,
        receiptTo: kotlin.String?,
        receiptSent: kotlin.Boolean,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(id, subject, fromName, fromAddr, to, cc, sentTo, sentToFirstFrom, date, html, text, blockedImages.toUInt(), trackers.toUInt(), maskedLinks, imagesAllowed, imagesTrusted, imagesHeld, category, categorySource, categoryReasons, spam, spamScore, spamReasons, pictures, attachments, bodyMissing, hasPlain, seen, flagged, folder, labels, unsubscribeInApp, unsubscribePage, invite, inviteAnswerable, inviteAnswer, receiptTo, receiptSent)

    
    // Declares an empty companion, which gives MessageDetail.Companion as a receiver that
    // extension functions can target. It adds no members or state of its own.
    companion object
}
