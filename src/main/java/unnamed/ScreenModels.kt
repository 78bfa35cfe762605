package unnamed

import dev.me0w.mailer.R
import uniffi.mail_ffi.MessageAction

/** Which main screen is shown. */
enum class ScreenKind { List, Compose }

/** The id of the message a screen has open; 0 while none is. */
open class MessageRef(var id: Long = 0L) {
    fun longValue(): Long = id
}

/** A move taken off the list and waiting for its delayed server commit. */
data class PendingMove(
    @JvmField val ids: List<Long>,
    @JvmField val action: MessageAction,
    /** How many messages the user picked (a thread counts once). */
    @JvmField val count: Int,
)

/**
 * The undo window of a held or scheduled send; the mail list shows it as the send status
 * (sends at, offline, sent with the server's note, or sending).
 */
data class UndoState(
    @JvmField val messageId: Long,
    /** Epoch seconds of a scheduled send; null for a held send. */
    @JvmField val sendAt: Long? = null,
    /** What the server said about the send, shown for a moment. */
    @JvmField val note: String? = null,
    /** True once the send has gone to the server; undo is no longer offered. */
    @JvmField val committing: Boolean = false,
    @JvmField val sent: Boolean = false,
    /** True when the send waits for the network; the due alarm sends it later. */
    @JvmField val offline: Boolean = false,
) {
    /** The same values under the names the send status row reads. */
    @JvmField val id: Long = messageId
    @JvmField val message: String? = note
    @JvmField val hideAction: Boolean = committing

    companion object {
        /**
         * The state once the send went out: a copy carrying [note], marked sent and without undo
         * (the three values the copy's default mask leaves out); the mask is not needed here.
         */
        @JvmStatic
        fun withNote(undo: UndoState, note: String?, mask: Int): UndoState =
            undo.copy(note = note, committing = true, sent = true)
    }
}

/**
 * What a swipe on a message does (the settings' swipe left / swipe right). READ and FLAG toggle and
 * keep the row; the others take it off the list.
 */
enum class EventType(@JvmField val label: Int, @JvmField val dismisses: Boolean) {
    ARCHIVE(R.string.action_archive, true),
    DELETE(R.string.action_delete, true),
    DELETE_FOREVER(R.string.action_delete_forever, true),
    READ(R.string.action_mark_read, false),
    FLAG(R.string.action_star, false);

    companion object {
        @JvmField
        val ALL: List<EventType> = entries.toList()
    }
}

/** The push service's state: how often its loops reconnected, and since when it runs. */
open class SyncState(
    @JvmField val mailCount: Int,
    @JvmField val since: Long,
) {
    constructor() : this(0, 0L)

    override fun equals(other: Any?): Boolean =
        other is SyncState && other.javaClass == javaClass && other.mailCount == mailCount && other.since == since

    override fun hashCode(): Int = mailCount * 31 + since.hashCode()

    override fun toString(): String = "SyncState(mailCount=$mailCount, since=$since)"
}
