package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageDetail
import uniffi.mail_ffi.MessageRow
import uniffi.mail_ffi.ReplyMode
import uniffi.mail_ffi.SpamLevel

/*
 * The message pane's small lambdas (MailScreens.showMessageDetail and the thread, search and spam
 * parts): R8 merged each family into one class told apart by a kind byte.
 */

/** Sets one flag or state of the message pane. */
class PaneStateSetter(@JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            // Show the whole thread; show the details.
            26, 14, 19, 16 -> state.value = true
            // The header toggles the details; the spam panel toggles its reasons.
            15, 25 -> state.value = state.value != true
            // Close the time picker, the details, the category dialog.
            12, 8, 10 -> state.value = false
            // Close the search, the picture, the folder picker, the masked-link dialog.
            13, 7, 9, 11 -> state.value = null
        }
        return Unit
    }
}

/** Puts the value it is given into a state: the search (25, 22) or an error text (23, 24, 28). */
class StateValueSetter(@JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** The search field's Done: on to the next match. */
class SearchFieldDone(@JvmField val onQueryChange: yi0, @JvmField val state: SearchState, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        onQueryChange.invoke(state.step(1))
        return Unit
    }
}

/** The search field's edits: a new text starts at the first match. */
class SearchFieldEdit(@JvmField val onQueryChange: yi0, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        onQueryChange.invoke(SearchState(p1 as String? ?: "", 0))
        return Unit
    }
}

/** The search bar's previous (kind 0) and next (kind 1) match. */
class SearchMatchStep(@JvmField val onQueryChange: yi0, @JvmField val state: SearchState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        onQueryChange.invoke(state.step(if (kind.toInt() == 0) -1 else 1))
        return Unit
    }
}

/** Another message of the thread opens in the pane. */
class ThreadMessageSelect(@JvmField val currentId: em1, @JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? {
        currentId.h((p1 as Number).toLong())
        return Unit
    }
}

/** A row of the thread: the open one (selected) closes the message, another one opens. */
class ThreadRowClick(
    @JvmField val selected: Boolean,
    @JvmField val onSelect: () -> Any?,
    @JvmField val onSelectFolder: yi0,
    @JvmField val row: MessageRow,
) : Function0<Any?> {
    override fun invoke(): Any? {
        if (selected) onSelect.invoke() else onSelectFolder.invoke(row.id)
        return Unit
    }
}

/** The folded rows of a thread: how many. */
class FoldedRowsLabel(@JvmField val count: Int, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        Widgets.text(p1 as Composer, "$count more")
        return Unit
    }
}

/** The message body's HTML could not be shown: the plain text shows instead. */
class HtmlFailedFallback(@JvmField val htmlFailed: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        htmlFailed.value = true
        return Unit
    }
}

/** Closes the unsubscribe dialog. */
class UnsubscribeDialogClose(@JvmField val info: UnsubscribeInfo, @JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = null
        return Unit
    }
}

/**
 * The dialogs' dismiss buttons (2: the attachment warning, 11: the delete confirmation, 12: the
 * category dialog, 13: the masked link), the raw source (14), and the search's match count (15).
 */
class StateBoundLambda(@JvmField val state: Any?, @JvmField val kind: Byte) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            15 -> (state as ed1<Any?>).value = Pair(p1, p2)
            14 -> Widgets.text(p1 as Composer, (state as ed1<Any?>).value as String?)
            else -> {
                val composer = p1 as Composer
                val close: () -> Unit = {
                    when (state) {
                        is em1 -> state.h(0L)
                        is ed1<*> -> (state as ed1<Any?>).value = if (kind.toInt() == 12) false else null
                    }
                }
                Buttons.textButton(close, null, true, null, null, null, Widgets.label(-1207001, "Cancel"), composer, 0, 0)
            }
        }
        return Unit
    }
}

/** Dialog texts: the attachment's warning (3), the outcome of an unsubscribe (20). */
class DialogText(@JvmField val value: Any?, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (val v = value) {
            is uniffi.mail_ffi.AttachmentInfo -> Widgets.text(composer,
                (v.warning ?: "This file's type does not match its name.") + " " + (v.filename ?: ""))
            is UnsubscribeInfo -> Widgets.text(composer, v.result)
        }
        return Unit
    }
}

/** Replays the search bar. */
class SearchBarRestart(
    @JvmField val state: SearchState,
    @JvmField val matchCount: Pair<Any?, Any?>,
    @JvmField val onQueryChange: yi0,
    @JvmField val onSearch: () -> Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        MailScreens.showSearchBar(state, matchCount, onQueryChange, onSearch, p1 as Composer, changed or 1)
        return Unit
    }
}

/** Replays the thread list. */
class ThreadListRestart(
    @JvmField val rows: List<*>,
    @JvmField val selectedId: Long,
    @JvmField val selfAddress: String?,
    @JvmField val onSelect: () -> Any?,
    @JvmField val onSelectFolder: yi0,
    @JvmField val changed: Int,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        MailScreens.showThread(rows, selectedId, selfAddress, onSelect, onSelectFolder, p1 as Composer, changed or 1)
        return Unit
    }
}

/** Replays the category tabs (8) or the spam panel (9). */
class ThreeArgRestart(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
    @JvmField val flag: Boolean,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (kind.toInt() == 9) {
            MailScreens.showSpamWarning(first as MessageDetail, second as () -> Any?, third as () -> Any?, composer, changed or 1)
        } else {
            MailScreenKt.categoryTabs(first as MailCategory?, second as Map<*, *>?, third as yi0, composer, changed or 1)
        }
        return Unit
    }
}

/**
 * Two lambdas under one name: the message pane's replay, and the attachment warning's "Open anyway"
 * button (downloads the attachment and opens it).
 */
class MessagePaneLambda private constructor(@JvmField val args: Array<Any?>, @JvmField val kind: Int) : cj0 {
    constructor(
        engine: MailEngine, ctx: ScreenContext, session: SessionStore, id: Long, onSelect: yi0, onSelectFolder: () -> Any?,
        onBack: () -> Any?, onSend: yi0, changed: Int,
    ) : this(arrayOf(engine, ctx, session, id, onSelect, onSelectFolder, onBack, onSend, changed), 0)

    constructor(
        uid: Long, scope: CoroutineScope, onError: yi0, expanded: ed1<Any?>, context: Context, noAppMessage: String,
        attachment: uniffi.mail_ffi.AttachmentInfo, engine: MailEngine,
    ) : this(arrayOf(uid, scope, onError, expanded, context, noAppMessage, attachment, engine), 1)

    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val a = args
        if (kind == 0) {
            MailScreens.showMessageDetail(a[0] as MailEngine, a[1] as ScreenContext, a[2] as SessionStore,
                a[3] as Long, a[4] as yi0, a[5] as () -> Any?, a[6] as () -> Any?, a[7] as yi0, composer, (a[8] as Int) or 1)
        } else {
            val open: () -> Unit = {
                (a[3] as ed1<Any?>).value = null
                AttachmentOpenClick.openAttachment(a[1] as CoroutineScope, a[7] as MailEngine, a[0] as Long, a[6] as uniffi.mail_ffi.AttachmentInfo,
                    a[4] as Context, a[2] as yi0, a[5] as String)
            }
            Buttons.textButton(open, null, true, null, null, null, Widgets.label(-1207002, "Open anyway"), composer, 0, 0)
        }
        return Unit
    }
}

/**
 * Loads the thread of the message and marks it seen (ConversationMarkSeenJob): its rows go into
 * [thread], its first row into [currentId], and [reload] lets the message open.
 */
class ThreadLoadTask(
    @JvmField val engine: MailEngine,
    @JvmField val id: Long,
    @JvmField val ctx: ScreenContext,
    @JvmField val sessionState: ed1<Any?>,
    @JvmField val thread: ed1<Any?>,
    @JvmField val reload: ed1<Any?>,
    @JvmField val currentId: em1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            val ref = MessageRef(currentId.g())
            ConversationMarkSeenJob(engine, id, ctx as MailViewModel, sessionState as MutableState2<AccountSettings>,
                thread as MutableState2<List<MessageRow>>, reload as MutableState2<Boolean>, ref)()
            currentId.h(ref.id)
        }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** Loads the raw source of the message while it is asked for (loadMessageSource); only headers: the note says so. */
class RawSourceLoadTask(
    @JvmField val engine: MailEngine,
    @JvmField val headerOnly: String,
    @JvmField val rawShown: ed1<Any?>,
    @JvmField val rawSource: ed1<Any?>,
    @JvmField val currentId: em1,
    @JvmField val errorText: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            loadMessageSource(engine, headerOnly, rawShown as ed1<Boolean>, rawSource as ed1<String?>, MessageRef(currentId.g()), errorText)
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/**
 * Kind 8: the loading line shows only when opening takes a while (after a moment). The other: once
 * the body shows, [onShown] is told.
 */
class MessageBodyEffect private constructor(
    @JvmField val state: Any?,
    @JvmField val onShown: (() -> Any?)?,
    @JvmField val kind: Byte,
) : cj0 {
    constructor(loadingShown: ba2<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Byte) :
        this(loadingShown as Any?, null as (() -> Any?)?, kind)

    constructor(bodyPending: Boolean, onShown: () -> Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(bodyPending, onShown, 0.toByte())

    override fun e(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 8) return Unit
        if (state == false) onShown?.invoke()
        return Unit
    }
}

/**
 * Opens the message (OpenMessageAction) once its thread is loaded ([reload]): fetched again when
 * [active], images when [loadImages]; marked seen; its read receipt sent when the settings say so.
 */
class MessageOpenTask(
    @JvmField val engine: MailEngine,
    @JvmField val active: Boolean,
    @JvmField val ctx: ScreenContext,
    @JvmField val reload: ed1<Any?>,
    @JvmField val currentId: em1,
    @JvmField val loadImages: ed1<Any?>,
    @JvmField val detailState: ed1<Any?>,
    @JvmField val downloading: ed1<Any?>,
    @JvmField val sessionState: ed1<Any?>,
    @JvmField val errorText: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val open = OpenMessageAction(engine, MessageRef(currentId.g()), active, reload as ed1<Boolean>,
            ctx as MailViewModel, sessionState as ed1<AccountSettings>, detailState as ed1<MessageDetail?>,
            downloading as ed1<Boolean>, loadImages as ed1<Boolean>, errorText as ed1<String?>)
        val block: suspend () -> Unit = { open() }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}

/** The picked snooze time: the message is snoozed until then and closed. */
class SnoozeTimePicked(
    @JvmField val confirmShown: ed1<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val ctx: ScreenContext,
    @JvmField val id: Long,
    @JvmField val onClose: () -> Any?,
    @JvmField val currentId: em1,
) : yi0 {
    override fun g(p1: Any?): Any? {
        confirmShown.value = false
        val until = (p1 as Number).toLong()
        MailScreens.performAction(scope, ctx, id, onClose, currentId, MessageAction.Snooze(until))
        return Unit
    }
}

/** Runs a message action on the open message (the ref's id; a move with undo), then [onResult]. */
class MessageActionTask(
    @JvmField val ctx: ScreenContext,
    @JvmField val id: Long,
    @JvmField val action: MessageAction,
    @JvmField val onResult: (() -> Any?)?,
    @JvmField val messageRef: em1,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val target = messageRef.g().takeIf { it > 0L } ?: id
        when (action) {
            // Actions that take the message off the list wait for their undo there.
            is MessageAction.Archive, is MessageAction.Delete, is MessageAction.Move, is MessageAction.Snooze,
            is MessageAction.Unsnooze -> ctx.moveMessages(listOf(target), action, 1)
            else -> ctx.performAction(target, action) { Unit }
        }
        onResult?.invoke()
        return Unit
    }
}

/** The spam panel's buttons: not junk (0) or junk (1); the message then closes. */
class SpamMarkClick(
    @JvmField val ctx: ScreenContext,
    @JvmField val detail: MessageDetail,
    @JvmField val onClose: () -> Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        val spam = kind.toInt() == 1
        ctx.scope.launch {
            try {
                ctx.engine.markSpam(detail.id, spam)
                ctx.refreshMessages()
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                ctx.error.value = ErrorMessages.describe(e)
            }
        }
        onClose.invoke()
        return Unit
    }
}

/** The spam panel's reasons, each with its weight, and the junk / not junk buttons. */
class SpamPanelContent(
    @JvmField val reasons: List<*>,
    @JvmField val warningColor: Long,
    @JvmField val onNotSpam: () -> Any?,
    @JvmField val detail: MessageDetail,
    @JvmField val onSpam: () -> Any?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        for (reason in reasons) {
            val why = reason as uniffi.mail_ffi.Why
            Widgets.text(composer, why.explain + " (" + String.format(java.util.Locale.ROOT, "%.1f", why.weight) + ")")
        }
        if (detail.spam == SpamLevel.JUNK) {
            Widgets.button(composer, composer.context.getString(dev.me0w.mailer.R.string.spam_not), true) { onNotSpam.invoke() }
        } else {
            Widgets.button(composer, composer.context.getString(dev.me0w.mailer.R.string.spam_yes), true) { onSpam.invoke() }
            Widgets.button(composer, composer.context.getString(dev.me0w.mailer.R.string.spam_not), true) { onNotSpam.invoke() }
        }
        return Unit
    }
}

/**
 * Kind 1: the reply mode chosen under the body: the engine starts the reply (or forward) as a draft,
 * which opens in the composer. Kind 2: the folder picked in the folder picker: the message moves
 * there (Move) or gets or loses that label (Label).
 */
class MessagePaneCallback private constructor(@JvmField val args: Array<Any?>, @JvmField val kind: Byte) : yi0, Function1<Any?, Any?> {
    constructor(scope: CoroutineScope, busy: ed1<Any?>, onSelect: yi0, engine: MailEngine, detail: MessageDetail,
        errorText: ed1<Any?>, kind: Byte) : this(arrayOf(scope, busy, onSelect, engine, detail, errorText), kind)

    constructor(mode: MailScreens.PickMode, ctx: ScreenContext, detail: MessageDetail, onClose: () -> Any?,
        pendingAction: ed1<Any?>, refreshCount: ed1<Any?>, kind: Byte) :
        this(arrayOf(mode, ctx, detail, onClose, pendingAction, refreshCount), kind)

    override fun invoke(p1: Any?): Any? = g(p1)

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? {
        val a = args
        if (kind.toInt() == 1) {
            val scope = a[0] as CoroutineScope
            val busy = a[1] as ed1<Any?>
            val onSelect = a[2] as yi0
            val engine = a[3] as MailEngine
            val detail = a[4] as MessageDetail
            val errorText = a[5] as ed1<Any?>
            val mode = p1 as ReplyMode
            if (busy.value == true) return Unit
            busy.value = true
            scope.launch { beginReply(onSelect::invoke, engine, detail, mode, errorText, busy as ed1<Boolean>) }
        } else {
            val mode = a[0] as MailScreens.PickMode
            val ctx = a[1] as ScreenContext
            val detail = a[2] as MessageDetail
            val onClose = a[3] as () -> Any?
            val pendingAction = a[4] as ed1<Any?>
            val refreshCount = a[5] as ed1<Any?>
            val folder = p1 as String
            pendingAction.value = null
            if (mode == MailScreens.PickMode.Move) {
                ctx.moveMessages(listOf(detail.id), MessageAction.Move(folder, detail.folder), 1)
                onClose.invoke()
            } else {
                val action = if (detail.labels.contains(folder)) MessageAction.RemoveLabel(folder) else MessageAction.AddLabel(folder)
                ctx.performAction(detail.id, action) {
                    refreshCount.value = ((refreshCount.value as Number?)?.toInt() ?: 0) + 1
                    Unit
                }
            }
        }
        return Unit
    }
}

/**
 * A link tapped in the body: an inline picture (cid:) opens the picture viewer; a link whose text
 * shows another address asks first (the masked-link dialog); any other link opens.
 */
class BodyLinkClick(
    @JvmField val scope: CoroutineScope,
    @JvmField val onSelect: yi0,
    @JvmField val ctx: ScreenContext,
    @JvmField val pictureIndex: ed1<Any?>,
    @JvmField val pendingLink: ed1<Any?>,
    @JvmField val errorText: ed1<Any?>,
    @JvmField val busy: ed1<Any?>,
    @JvmField val context: Context,
    @JvmField val resources: Resources,
    @JvmField val engine: MailEngine,
    @JvmField val detail: MessageDetail,
) : yi0 {
    override fun g(p1: Any?): Any? {
        val link = p1?.toString() ?: return Unit
        if (link.startsWith("cid:")) {
            val name = link.removePrefix("cid:")
            val index = detail.pictures.indexOfFirst { it.filename == name }
            pictureIndex.value = if (index >= 0) index else 0
            return Unit
        }
        val masked = detail.maskedLinks.firstOrNull { it.href == link }
        if (masked != null) {
            pendingLink.value = Pair(masked.text, Uri.parse(link))
            return Unit
        }
        MailScreens.openLink(resources, ctx, scope, context, errorText, busy, onSelect, engine, Uri.parse(link))
        return Unit
    }
}

/** The masked-link dialog's Open button: the link opens after all. */
class MaskedLinkOpenButton(
    @JvmField val pendingLink: ed1<Any?>,
    @JvmField val errorText: ed1<Any?>,
    @JvmField val resources: Resources,
    @JvmField val ctx: ScreenContext,
    @JvmField val scope: CoroutineScope,
    @JvmField val onSelect: yi0,
    @JvmField val engine: MailEngine,
    @JvmField val context: Context,
    @JvmField val uri: Uri,
    @JvmField val busy: ed1<Any?>,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val open: () -> Unit = {
            pendingLink.value = null
            MailScreens.openLink(resources, ctx, scope, context, errorText, busy, onSelect, engine, uri)
        }
        Buttons.textButton(open, null, true, null, null, null, Widgets.label(-1207003, "Open anyway"), p1 as Composer, 0, 0)
        return Unit
    }
}

/**
 * The unsubscribe dialog's button: unsubscribe in the app (the engine sends the request), or open
 * the sender's page; once done, Close.
 */
class UnsubscribeDialogButton(
    @JvmField val info: UnsubscribeInfo,
    @JvmField val state: ed1<Any?>,
    @JvmField val detail: MessageDetail,
    @JvmField val scope: CoroutineScope,
    @JvmField val engine: MailEngine,
    @JvmField val page: String?,
    @JvmField val errorText: ed1<Any?>,
    @JvmField val resources: Resources,
    @JvmField val ctx: ScreenContext,
    @JvmField val onSelect: yi0,
    @JvmField val context: Context,
    @JvmField val busy: ed1<Any?>,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when {
            info.unsubscribed || info.handled -> Widgets.button(composer, "Close", true) { state.value = null }
            detail.unsubscribeInApp -> Widgets.button(composer, composer.context.getString(dev.me0w.mailer.R.string.unsubscribe), !info.busy) {
                state.value = info.copy(busy = true)
                scope.launch {
                    state.value = try {
                        engine.unsubscribe(detail.id)
                        info.copy(unsubscribed = true, busy = false, handled = true, result = null)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        info.copy(busy = false, handled = true, result = ErrorMessages.describe(e))
                    }
                }
            }
            page != null -> Widgets.button(composer, "Open the page", true) {
                state.value = info.copy(handled = true)
                MailScreens.openLink(resources, ctx, scope, context, errorText, busy, onSelect, engine, Uri.parse(page))
            }
        }
        return Unit
    }
}

/** The category dialog: each category (for this message, or all from the sender when checked). */
class CategoryDialogContent(
    @JvmField val ctx: ScreenContext,
    @JvmField val detail: MessageDetail,
    @JvmField val shown: ed1<Any?>,
    @JvmField val checked: ed1<Any?>,
    @JvmField val refreshCount: ed1<Any?>,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        for (category in MailCategory.values()) {
            composer.Y(-1207004, category)
            val title = MailScreenKt.categoryTitle(category, composer)
            val mark = if (detail.category == category) "✓ " else ""
            HostView.clickable(composer, {
                shown.value = false
                val all = checked.value == true
                ctx.scope.launch {
                    try {
                        ctx.engine.setCategory(detail.id, category, all)
                        refreshCount.value = ((refreshCount.value as Number?)?.toInt() ?: 0) + 1
                        ctx.refreshMessages()
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ctx.error.value = ErrorMessages.describe(e)
                    }
                }
                Unit
            }, null, mark + title, null)
            composer.p(false)
        }
        HostView.toggle(composer, false, checked.value == true, { on: Any? -> checked.value = on; Unit }, null,
            "All from " + detail.fromAddr)
        return Unit
    }
}

/**
 * A mailto: link: a new draft to that address (with the subject and body the link gives) opens in
 * the composer.
 */
class MailtoDraftTask(
    @JvmField val onSelect: yi0,
    @JvmField val engine: MailEngine,
    @JvmField val uri: Uri,
    @JvmField val accountId: Long,
    @JvmField val linkWarning: ed1<Any?>,
    @JvmField val opening: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = {
            try {
                val parsed = android.net.MailTo.parse(uri.toString())
                val id = engine.saveDraft(uniffi.mail_ffi.DraftText(0L, accountId, parsed.to ?: "", parsed.cc ?: "", "",
                    parsed.subject ?: "", parsed.body ?: "", null, false))
                onSelect.invoke(id)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                linkWarning.value = ErrorMessages.describe(e)
            } finally {
                opening.value = false
            }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
