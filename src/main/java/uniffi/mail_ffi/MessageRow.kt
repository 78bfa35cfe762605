/*
 * MessageRow is a mutable data class holding one mail list entry: id, subject, sender name and
 * address, date, read and flagged flags, attachment flag, snippet, optional category and spam
 * level, an unsigned thread count, optional participants and an optional snooze time. The
 * secondary constructor takes threadCount as a signed Int and converts it with toUInt, so -1
 * becomes 4294967295.
 */
package uniffi.mail_ffi

/**
 * threadCount is a UInt, which is an inline class, so its getter is given an explicit JVM name.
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
    @get:JvmName("getThreadCount_pVg5ArA") var threadCount: kotlin.UInt,
    var participants: kotlin.String?,
    var snoozedUntil: kotlin.Long?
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
        date: kotlin.Long,
        seen: kotlin.Boolean,
        flagged: kotlin.Boolean,
        hasAttachments: kotlin.Boolean,
        snippet: kotlin.String,
        category: MailCategory?,
        spam: SpamLevel?,
        threadCount: kotlin.Int,
        participants: kotlin.String?,
        snoozedUntil: kotlin.Long?,
        @Suppress("UNUSED_PARAMETER") marker: unnamed.ConstructorMarker?,
    ) : this(id, subject, fromName, fromAddr, date, seen, flagged, hasAttachments, snippet, category, spam, threadCount.toUInt(), participants, snoozedUntil)

    /**
     * This empty companion object lets companion extension functions attach to MessageRow.
     */
    companion object
}
