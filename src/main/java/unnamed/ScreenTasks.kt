package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageRow

/*
 * The coroutines the mail screen state (ScreenContext) launches in its scope. Each one is a suspend
 * block over the scope; the completion argument the callers pass is the decompiled continuation
 * slot and is not used.
 */

/** Page size of the message list. */
internal const val PAGE_SIZE = 25

/** Time a move stays undoable before it goes to the server. */
internal const val MOVE_COMMIT_DELAY_MS = 4000L

/** A held send goes out when this window (the engine holds it 5 s) ends. */
internal const val HOLD_WINDOW_MS = 5000L

/** Runs a MailerLaunchTask (the app's due-alarm arming) from a suspend function. */
suspend fun runLaunchTask(task: MailerLaunchTask) {
    suspendCoroutineUninterceptedOrReturn<Any?> { c -> task.g(unnamed.Continuation.of(c)) }
}

private fun report(ctx: ScreenContext, e: Exception) {
    if (e is CancellationException) throw e
    ctx.error.value = errorMessage(e)
}

/** The numbered jobs of the state: start, reloads, delayed commits and timers. */
class SyncCoroutine(
    @JvmField val ctx: ScreenContext,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // start: the account list, which selects an account and loads its feed
            0 -> ctx.loadAccounts(null)
            // start: a foreground catch-up skipped while paused runs once the app is back
            1 -> ctx.paused.collect { paused ->
                if (!paused && ctx.pendingAccountRefresh) {
                    ctx.pendingAccountRefresh = false
                    ctx.syncAccount()
                }
            }
            // start: turning conversations or the digest on or off rebuilds the feed
            2 -> ctx.session.settings
                .map { it.threading to it.digestEnabled }
                .distinctUntilChanged()
                .drop(1)
                .collect { if (ctx.selectedAccount.value != null) ctx.resetAndReload() }
            // full reset: the first page
            4 -> ctx.loadMessages(false, PAGE_SIZE)
            // held send: when the undo window ends, the send goes out
            5 -> {
                delay(HOLD_WINDOW_MS)
                ctx.commitPendingUndo()
            }
            // a scheduled send changes what is due: arm the due alarm again
            6 -> ctx.launchTask?.let { runLaunchTask(it) }
            7 -> ctx.loadFolders()
            8 -> ctx.loadDigest()
            9 -> ctx.loadUnreadCounts()
            // a move waits its undo time and is then committed
            10 -> {
                delay(MOVE_COMMIT_DELAY_MS)
                val move = ctx.pendingAction.value ?: return
                ctx.pendingAction.value = null
                commitMove(ctx, move)
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}

/** Sends a move to the server; a failure shows the error and brings the messages back. */
internal suspend fun commitMove(ctx: ScreenContext, move: PendingMove) {
    try {
        for (id in move.ids) ctx.engine.act(id, move.action)
        ctx.hiddenIds.removeAll(move.ids.toSet())
        ctx.loadUnreadCounts()
        // a move may have made a folder on the server (Archive, Snoozed)
        ctx.loadFolders()
    } catch (e: Exception) {
        ctx.hiddenIds.removeAll(move.ids.toSet())
        report(ctx, e)
        ctx.refreshMessages()
    }
}

/** Pull-to-refresh: the first page again, at least as long as the shown list. */
class MessagesCoroutine(
    @JvmField val ctx: ScreenContext,
    @JvmField val snapshot: List<MessageRow>,
    completion: Continuation<*>?,
    @JvmField val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ctx.refreshing.value = true
        try {
            ctx.loadMessages(false, maxOf(pageSize, snapshot.size))
        } finally {
            ctx.refreshing.value = false
        }
    }
}

/** Kind 11: unread counts of [account]; kind 10: commits [move] at once. */
class TaskCoroutine private constructor(
    @JvmField val ctx: ScreenContext,
    @JvmField val account: AccountInfo?,
    @JvmField val move: PendingMove?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    constructor(ctx: ScreenContext, account: AccountInfo, completion: Continuation<*>?, kind: Int) :
        this(ctx, account as AccountInfo?, null as PendingMove?, kind)

    constructor(move: PendingMove, ctx: ScreenContext, completion: Continuation<*>?, kind: Int) :
        this(ctx, null as AccountInfo?, move as PendingMove?, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val move = move
        if (move != null) {
            commitMove(ctx, move)
            return
        }
        // Counts of an account that is no longer open are dropped.
        if (ctx.selectedAccount.value?.id != account?.id) return
        ctx.loadUnreadCounts()
    }
}

/** Runs a swipe [action] on the message [id]; archive takes the whole thread (ArchiveThreadJob). */
internal suspend fun swipe(ctx: ScreenContext, id: Long, action: EventType, callback: (Boolean) -> Unit) {
    when (action) {
        EventType.ARCHIVE -> ArchiveThreadJob(ctx, id).run()
        EventType.DELETE -> ctx.moveMessages(listOf(id), MessageAction.Delete, 1)
        EventType.DELETE_FOREVER -> ctx.moveMessages(listOf(id), MessageAction.DeleteForever, 1)
        EventType.READ -> {
            val seen = !(ctx.messages.value?.find { it.id == id }?.seen ?: false)
            ctx.updateMessages(listOf(id), MessageAction.Seen(seen))
            callback(seen)
        }
        EventType.FLAG -> {
            val flagged = !(ctx.messages.value?.find { it.id == id }?.flagged ?: false)
            ctx.updateMessages(listOf(id), MessageAction.Flagged(flagged))
            callback(flagged)
        }
    }
}

/** Swipe action 0 (archive). */
class LoadOnEventCoroutine(@JvmField val ctx: ScreenContext, @JvmField val id: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = swipe(ctx, id, EventType.ARCHIVE) {}
}

/** Swipe action 1 (delete). */
class ReloadOnEventCoroutine(@JvmField val ctx: ScreenContext, @JvmField val id: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = swipe(ctx, id, EventType.DELETE) {}
}

/** Swipe action 2 (delete forever). */
class MediumEventCoroutine(@JvmField val ctx: ScreenContext, @JvmField val id: Long, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = swipe(ctx, id, EventType.DELETE_FOREVER) {}
}

/** Swipe actions 3 and 4 (read, flag): toggles and reports the new state through [callback]. */
class CallbackEventCoroutine(
    arity: Int,
    @JvmField val id: Long,
    completion: Continuation<*>?,
    @JvmField val eventType: EventType,
    @JvmField val callback: (Boolean) -> Unit,
    @JvmField val ctx: ScreenContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = swipe(ctx, id, eventType, callback)
}

/**
 * The foreground push loop of the open account: waits for new mail and syncs, with a growing pause
 * after errors. Cancelled when the screen pauses or the account changes.
 */
class PushSyncCoroutine(@JvmField val ctx: ScreenContext, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var backoff = 5_000L
        while (scope.isActive) {
            val acc = ctx.selectedAccount.value ?: return
            try {
                ctx.connected.value = true
                if (ctx.engine.waitForMail(acc.id, 1500u)) {
                    syncOpenAccount(ctx, acc)
                }
                backoff = 5_000L
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ctx.connected.value = false
                delay(backoff)
                backoff = (backoff * 2).coerceAtMost(300_000L)
            }
        }
    }
}

/** Syncs [acc] and, while it is still open, shows the result. */
internal suspend fun syncOpenAccount(ctx: ScreenContext, acc: AccountInfo) {
    ctx.refreshing.value = true
    try {
        ctx.engine.sync(acc.id)
        ctx.lastActionAt = System.currentTimeMillis()
    } finally {
        ctx.refreshing.value = false
    }
    if (ctx.selectedAccount.value?.id == acc.id) ctx.refreshMessages()
}

/** Foreground catch-up of the open account. */
class SyncAccountCoroutine(
    @JvmField val ctx: ScreenContext,
    @JvmField val account: AccountInfo,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            syncOpenAccount(ctx, account)
        } catch (e: Exception) {
            report(ctx, e)
        }
    }
}

/** One message action on the server; a failed move brings the list back. */
class ActionCoroutine(
    @JvmField val ctx: ScreenContext,
    @JvmField val id: Long,
    @JvmField val action: MessageAction,
    @JvmField val callback: () -> Any?,
    @JvmField val isMove: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ctx.engine.act(id, action)
            callback()
            ctx.loadUnreadCounts()
        } catch (e: Exception) {
            report(ctx, e)
            if (isMove) ctx.refreshMessages()
        }
    }
}

/** Seen or flag state of several messages on the server. */
class UpdateRowsCoroutine(
    completion: Continuation<*>?,
    @JvmField val ctx: ScreenContext,
    @JvmField val ids: List<Long>,
    @JvmField val action: MessageAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            for (id in ids) ctx.engine.act(id, action)
            ctx.loadUnreadCounts()
        } catch (e: Exception) {
            report(ctx, e)
            ctx.refreshMessages()
        }
    }
}

/** Marks the message [id] as junk or not junk ([spam]); it leaves the shown folder. */
class AccountActionRunner(
    @JvmField val ctx: ScreenContext,
    @JvmField val id: Long,
    @JvmField val spam: Boolean,
    @JvmField val callback: () -> Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            ctx.engine.markSpam(id, spam)
            ctx.messages.value = ctx.messages.value?.filter { it.id != id }
            ctx.notifyMessages(listOf(id))
            callback()
            ctx.loadUnreadCounts()
        } catch (e: Exception) {
            report(ctx, e)
        }
    }
}

/** Runs a one-shot [block] on [account]. */
class ActionCoroutine2(
    @JvmField val block: suspend (AccountInfo) -> Unit,
    @JvmField val account: AccountInfo,
    @JvmField val ctx: ScreenContext,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(account)
        } catch (e: Exception) {
            report(ctx, e)
        }
    }
}

/** The "sends at" status of a scheduled send stays a moment, then goes. */
class SendAtCoroutine(
    @JvmField val ctx: ScreenContext,
    @JvmField val messageId: Long,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4000L)
        ctx.clearUndo(messageId)
    }
}

