package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import uniffi.mail_ffi.DigestInfo
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageRow

/*
 * The message list's lambdas (MailScreenKt.mailListScreen and its parts).
 */

/**
 * The list itself: the digest card (when there is one), each message row (a tap opens it, or its
 * draft in the composer, or with a selection toggles it; a long tap selects it) and "Load more".
 */
class MailListContent(
    @JvmField val rows: List<*>?,
    @JvmField val digestController: DigestController,
    @JvmField val digest: DigestInfo?,
    @JvmField val accountState: ed1<Any?>,
    @JvmField val context: Context,
    @JvmField val viewModel: MailViewModel,
    @JvmField val extrasState: Any?,
    @JvmField val sessionState: Any?,
    @JvmField val onOpenMessage: yi0,
    @JvmField val selecting: Boolean,
    @JvmField val onOpenThread: yi0,
    @JvmField val focusManager: Any?,
    @JvmField val confirmMessageId: ed1<Any?>,
    @JvmField val selection: ed1<Any?>,
) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val shown = digest
        if (shown != null) {
            MailScreenKt.digestRow(shown, object : Function0<Any?> {
                override fun invoke(): Any? {
                    MailScreenKt.resetDigestView(accountState, context, digestController, viewModel)
                    return Unit
                }
            }, composer, 0)
        }
        val list = rows ?: run {
            Widgets.text(composer, "Loading…")
            return Unit
        }
        if (list.isEmpty()) {
            Widgets.text(composer, "No messages")
        }
        val chosen = selection.value as Set<Long>? ?: emptySet()
        val drafts = viewModel.folder.value.contains("draft", ignoreCase = true)
        for (item in list) {
            val row = item as MessageRow
            composer.Y(-1207501, row.id)
            val toggle: () -> Unit = {
                val now = selection.value as Set<Long>? ?: emptySet()
                selection.value = if (row.id in now) now - row.id else now + row.id
            }
            val onClick = object : Function0<Any?> {
                override fun invoke(): Any? {
                    when {
                        selecting -> toggle()
                        // a message of the drafts folder opens as a local draft, imported first
                        drafts -> ItemClickAction(viewModel.scope, { onOpenMessage.invoke(it) },
                            viewModel.engine, row, null).invoke()
                        else -> onOpenThread.invoke(row.id)
                    }
                    return Unit
                }
            }
            val onLongClick = object : Function0<Any?> {
                override fun invoke(): Any? {
                    toggle()
                    return Unit
                }
            }
            swipeRow(row, composer) {
                MailScreenKt.messageRowItem(row, row.id in chosen, selecting, onClick, onLongClick, composer, 0)
            }
            composer.p(false)
        }
        if (list.isNotEmpty() && !viewModel.endReached) {
            Widgets.button(composer, "Load more", !viewModel.loadingMore) {
                viewModel.loadingMore = true
                viewModel.scope.launch { viewModel.loadMessages(true, PAGE_SIZE) }
            }
        }
        return Unit
    }

    /**
     * The row's swipe: a drag moves it, and a release settles it (SwipeDismissAnimation) with the
     * session's swipe left and swipe right; the action reported runs on the row's message, and
     * delete forever asks first (confirmMessageId).
     */
    private fun swipeRow(row: MessageRow, composer: Composer, content: () -> Unit) {
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            slot = arrayOf(cm1(0.0f), cm1(0.0f))
            composer.updateRememberedValue(slot)
        }
        val (offset, progress) = slot as Array<cm1>
        val onAction = yi0 { action ->
            if (action === EventType.DELETE_FOREVER) confirmMessageId.value = row.id
            else viewModel.runEventCoroutine(row.id, action as EventType) {}
            Unit
        }
        val drag = Draggables.draggable(la1.d, { delta: Float -> offset.h(offset.g() + delta) }) { _: Float ->
            val settings = (sessionState as ed1<*>).value as AccountSettings
            CoroutineLauncher.launch(composer.coroutineScope(), null, null, SwipeDismissAnimation(offset.g(),
                context.resources.displayMetrics.widthPixels.toFloat(), offset, n80.F(settings.swipeLeft), n80.F(settings.swipeRight),
                progress, n80.F(onAction), null), 3)
        }
        composer.d0()
        if (composer.S) composer.k(ew0.V) else composer.n0()
        l90.L(k3.v, composer, drag)
        content()
        composer.r()
    }
}

/** The category tabs: each category with its unread count; a tap picks it. */
class CategoryTabsContent(
    @JvmField val entries: List<*>,
    @JvmField val selectedIndex: Any?,
    @JvmField val primary: Long,
    @JvmField val selected: MailCategory?,
    @JvmField val counts: Map<*, *>?,
    @JvmField val onSelect: yi0,
    @JvmField val onSurface: Long,
    @JvmField val onPrimary: Long,
    @JvmField val labelStyle: Any?,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        for (entry in entries) {
            val category = entry as MailCategory
            composer.Y(-1207502, category)
            val count = (counts?.get(category) as Number?)?.toInt() ?: 0
            val title = MailScreenKt.categoryTitle(category, composer)
            val label = (if (category == selected) "• " else "") + title + if (count > 0) " ($count)" else ""
            HostView.clickable(composer, { onSelect.invoke(category); Unit }, null, label, null)
            composer.p(false)
        }
        return Unit
    }
}

/** Leaves the digest view (the back gesture, 0, or the back button, 1): the inbox again. */
class LeaveDigestAction(@JvmField val digestController: DigestController, @JvmField val viewModel: MailViewModel, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        MailScreenKt.resetDigestFolder(digestController, viewModel, "INBOX")
        return Unit
    }
}

/** Once the search opens, its field gets the focus (and the keyboard). */
class SearchFocusEffect(
    @JvmField val focusRequester: we0,
    @JvmField val keyboard: Any?,
    @JvmField val searchOpen: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        if (searchOpen.value == true) we0.a(focusRequester)
        return Unit
    }
}

/** Closes the search (the back gesture, 0, or the close button, 1): the text and the query go. */
class CloseSearchAction(
    @JvmField val viewModel: MailViewModel,
    @JvmField val searchOpen: ed1<Any?>,
    @JvmField val searchText: ed1<Any?>,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        searchOpen.value = false
        searchText.value = ""
        viewModel.setSearchQuery("")
        return Unit
    }
}

/** Effects: kind 1 clears the selection (another account, folder, category or query); kind 2 focuses the field. */
class SingleTargetEffect(@JvmField val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Byte) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        if (kind.toInt() == 1) {
            (target as ed1<Any?>).value = emptySet<Any?>()
        } else {
            we0.a(target as we0)
        }
        return Unit
    }
}

/**
 * Effects: kind 3 keeps only selected ids still listed; kind 4 loads the next page when the end of
 * the list is near; kind 5 keeps a snackbar shown while it slides out.
 */
class MailListEffect(@JvmField val first: Any?, @JvmField val second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Byte) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            3 -> {
                val rows = (first as ba2<*>).value as List<*>? ?: return Unit
                val selection = second as ed1<Any?>
                val ids = rows.mapTo(HashSet()) { (it as MessageRow).id }
                val now = selection.value as Set<Long>? ?: return Unit
                val kept = now.filterTo(LinkedHashSet()) { it in ids }
                if (kept.size != now.size) selection.value = kept
            }
            4 -> {
                val viewModel = first as MailViewModel
                if ((second as ba2<*>).value == true) {
                    val block: suspend () -> Unit = { viewModel.loadMessages(true, 50) }
                    return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
                }
            }
            5 -> if (first != null) (second as ed1<Any?>).value = first
        }
        return Unit
    }
}

/** Sets a flag of the list: leave the selection (1, 2), open the search (4), the selection menu (5, 6), the confirm (7). */
class MailListStateSetter(@JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            1, 2 -> state.value = emptySet<Any?>()
            4, 5 -> state.value = true
            6 -> state.value = false
            7 -> state.value = null
        }
        return Unit
    }
}

/** The selection's archive and delete: the selected messages (each with its thread) go, with undo (applyAction). */
class BulkActionCallback(@JvmField val viewModel: MailViewModel, @JvmField val messagesState: ba2<*>, @JvmField val selection: ed1<Any?>, @JvmField val kind: Byte) : yi0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? {
        val ids = ArrayList(selection.value as Set<Long>? ?: emptySet())
        selection.value = emptySet<Any?>()
        viewModel.launchTask { applyAction(viewModel, ids, p1 as MessageAction) }
        return Unit
    }
}

/** Kind 0: the selection read (true) or unread; kind 1: the typed search goes to the view model. */
class MailListCallback(@JvmField val viewModel: MailViewModel, @JvmField val state: ed1<Any?>, @JvmField val kind: Byte) : yi0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?): Any? {
        if (kind.toInt() == 0) {
            val ids = (state.value as Set<Long>? ?: emptySet()).toList()
            val action = if (p1 is MessageAction) p1 else MessageAction.Seen(p1 == true)
            viewModel.updateMessages(ids, action)
            if (action is MessageAction.Seen) state.value = emptySet<Any?>()
        } else {
            viewModel.setSearchQuery(state.value as String? ?: "")
        }
        return Unit
    }
}

/** The selection menu's "select all": every listed message. */
class SelectAllAction(@JvmField val messagesState: ba2<*>, @JvmField val selection: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        val rows = messagesState.value as List<*>? ?: return Unit
        selection.value = rows.mapTo(LinkedHashSet()) { (it as MessageRow).id }
        return Unit
    }
}

/** The list's refresh (5), the error's dismiss (6) and the undo of a move (7). */
class MailListAction(@JvmField val viewModel: MailViewModel, @JvmField val kind: Byte) : Function0<Any?>, nj0 {
    override fun invoke(): Any? {
        val vm = viewModel
        when (kind.toInt()) {
            5 -> {
                vm.refreshing.value = true
                vm.syncAccount()
                vm.scope.launch {
                    try {
                        vm.loadMessages(false, 50)
                        vm.loadUnreadCounts()
                    } finally {
                        vm.refreshing.value = false
                    }
                }
            }
            6 -> vm.error.value = null
            7 -> {
                val pending = vm.pendingAction.value ?: return Unit
                vm.pendingAction.value = null
                vm.hiddenIds.removeAll(pending.ids.toSet())
                vm.refreshMessages()
            }
        }
        return Unit
    }
}

/** The error line's text. */
class ErrorLineContent(@JvmField val error: String, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        Widgets.text(p1 as Composer, error)
        return Unit
    }
}

/**
 * Kind 24: whether the end of the list is near (the next page should load). Kind 25: the send
 * snackbar's Undo: the held message comes back as a draft, which opens in the composer.
 */
class MailListLambda(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        if (kind.toInt() == 24) {
            val rows = (second as ba2<*>).value as List<*>? ?: return false
            return rows.size >= 50 && (first as DigestController).firstVisibleItemIndex + 40 >= rows.size
        }
        val vm = first as MailViewModel
        val open = second as yi0
        val undo = vm.undo.value ?: return Unit
        vm.scope.launch {
            try {
                vm.engine.unhold(undo.messageId)
                vm.clearUndo(undo.messageId)
                open.invoke(undo.messageId)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                vm.error.value = ErrorMessages.describe(e)
            }
        }
        return Unit
    }
}

/** The snackbar slides in from its full height below. */
class SnackbarSlideOffset(@JvmField val kind: Byte) : yi0 {
    override fun g(p1: Any?): Any? = p1
}

/** The snackbar: its message and its action (Undo). */
class SnackbarContent(@JvmField val shown: ed1<Any?>, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val snackbar = shown.value as Pair<Any?, Any?>? ?: return Unit
        Widgets.text(composer, snackbar.first as String?)
        val action = snackbar.second as kotlin.jvm.functions.Function0<*>?
        if (action != null) Widgets.button(composer, "Undo", true) { action.invoke() }
        return Unit
    }
}

/** The delete-forever confirmation's button: the message is deleted for good. */
class DeleteForeverButton(
    @JvmField val viewModel: MailViewModel,
    @JvmField val messageId: Long,
    @JvmField val onOpenMessage: yi0,
    @JvmField val confirmMessageId: ed1<Any?>,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        Widgets.button(p1 as Composer, "Delete forever", true) {
            confirmMessageId.value = null
            viewModel.performAction(messageId, MessageAction.DeleteForever) { Unit }
        }
        return Unit
    }
}

/** Replays the message list. */
class MailListRestart(
    @JvmField val viewModel: MailViewModel,
    @JvmField val session: SessionStore,
    @JvmField val onOpenThread: yi0,
    @JvmField val onOpenDrawer: () -> Any?,
    @JvmField val onCompose: () -> Any?,
    @JvmField val onOpenMessage: yi0,
    @JvmField val searchRequested: Boolean,
    @JvmField val onSearchHandled: () -> Any?,
    @JvmField val digestController: DigestController,
    @JvmField val changed: Int,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        MailScreenKt.mailListScreen(viewModel, session, onOpenThread, onOpenDrawer, onCompose, onOpenMessage,
            searchRequested, onSearchHandled, digestController, p1 as Composer, changed or 1)
        return Unit
    }
}

/** A row's semantics (selected, in selection mode): nothing to set here. */
class MessageRowSemantics(@JvmField val selected: Boolean, @JvmField val selecting: Boolean) : yi0 {
    override fun g(p1: Any?): Any? = Unit
}

/** Replays a message row. */
class MessageRowRestart(
    @JvmField val row: MessageRow,
    @JvmField val selected: Boolean,
    @JvmField val selecting: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val onLongClick: () -> Any?,
    @JvmField val changed: Int,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        MailScreenKt.messageRowItem(row, selected, selecting, onClick, onLongClick, p1 as Composer, changed or 1)
        return Unit
    }
}

/** Back to the top of the list. */
class ScrollToTopTask(@JvmField val digestController: DigestController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        digestController.firstVisibleItemIndex = 0
        digestController.firstVisibleItemOffset = 0
        return Unit
    }
}

/** The selection bar's archive (2) and delete (3). */
class ArchiveOrDeleteAction(@JvmField val onBulkAction: yi0, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? =
        onBulkAction.invoke(if (kind.toInt() == 2) MessageAction.Archive else MessageAction.Delete)
}

/** The selection bar's read toggle: read when any is unread, else unread. */
class ReadToggleAction(@JvmField val onMark: yi0, @JvmField val anyUnread: Boolean, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = onMark.invoke(anyUnread)
}

/** The read toggle's label. */
class ReadToggleLabel(@JvmField val kind: Byte, @JvmField val anyUnread: Boolean) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        Texts.emit(p1 as Composer, if (anyUnread) "Mark read" else "Mark unread", null, 1)
        return Unit
    }
}

/** The selection menu: star or unstar, select all; each closes the menu. */
class SelectionMenuContent(@JvmField val onMark: yi0, @JvmField val anyUnflagged: Boolean, @JvmField val onMenuAction: () -> Any?, @JvmField val menuOpen: ed1<Any?>) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        Widgets.button(composer, if (anyUnflagged) "Star" else "Unstar", true) {
            menuOpen.value = false
            onMark.invoke(MessageAction.Flagged(anyUnflagged))
        }
        Widgets.button(composer, "Select all", true) {
            menuOpen.value = false
            onMenuAction.invoke()
        }
        return Unit
    }
}

/** Replays the selection bar. */
class SelectionToolbarRestart(
    @JvmField val count: Int,
    @JvmField val list: java.util.ArrayList<*>,
    @JvmField val onClearSelection: () -> Any?,
    @JvmField val onBulkAction: yi0,
    @JvmField val onMark: yi0,
    @JvmField val onMenuAction: () -> Any?,
    @JvmField val changed: Int,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        MailScreenKt.selectionToolbar(count, list, onClearSelection, onBulkAction, onMark, onMenuAction, p1 as Composer, changed or 1)
        return Unit
    }
}

/** A status chip's label, and its replay. */
class StatusChipContent private constructor(@JvmField val text: String, @JvmField val onClick: () -> Any?, @JvmField val changed: Int, @JvmField val replay: Boolean) : cj0 {
    constructor(text: String, onClick: () -> Any?) : this(text, onClick, 0, false)
    constructor(text: String, onClick: () -> Any?, changed: Int) : this(text, onClick, changed, true)

    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (replay) MailScreenKt.statusChip(text, onClick, composer, changed or 1) else Texts.emit(composer, text, null, 1)
        return Unit
    }
}
