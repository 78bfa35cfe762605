/*
 * Draws the message pane's top bar, its details panel and its plain body, and defines the small
 * callbacks its menu items run. MessageTopBarActions draws the bar's buttons and, while
 * menuExpanded is true, passes the pane's shared state cells to MessageActionsBuilder; its own
 * remembered flag shows the snooze choices. Most actions end by incrementing the refreshCount
 * cell, while failures become text in an error cell. The callback classes pick their action from a
 * kind byte set by whoever builds them, so one class serves several menu items.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageDetail
import dev.me0w.mailer.R

/*
 * The message pane's top bar with its menu, the details panel and the plain body.
 */

/**
 * The top bar's actions: refresh, details, star, a read receipt when the sender asked for one, and
 * More, which opens the menu (MessageActionsBuilder) and from it the snooze choices.
 */
class MessageTopBarActions(
    @JvmField val ctx: ScreenContext,
    @JvmField val detailState: ed1<Any?>,
    @JvmField val refreshCount: ed1<Any?>,
    @JvmField val infoShown: ed1<Any?>,
    @JvmField val menuExpanded: ed1<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val id: Long,
    @JvmField val currentId: em1,
    @JvmField val onClose: () -> Any?,
    @JvmField val searchState: ed1<Any?>,
    @JvmField val searchMatches: ed1<Any?>,
    @JvmField val onFilter: yi0,
    @JvmField val unsubscribe: ed1<Any?>,
    @JvmField val plainText: ed1<Any?>,
    @JvmField val rawShown: ed1<Any?>,
    @JvmField val pendingAction: ed1<Any?>,
    @JvmField val actionDialogShown: ed1<Any?>,
    @JvmField val confirmShown: ed1<Any?>,
) : cj0 {
    @Suppress("UNCHECKED_CAST")
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Increments the refresh counter, counting a null value as 0: null becomes 1 and 3 becomes
        // 4.
        val refresh: () -> Unit = { refreshCount.value = ((refreshCount.value as Number?)?.toInt() ?: 0) + 1 }
        Widgets.button(composer, "Refresh", true, refresh)
        Widgets.button(composer, composer.context.getString(R.string.info_title), true) { infoShown.value = true }
        // Refresh and the details button still show with no detail loaded; star, receipt, menu and
        // snooze need a detail, so the bar stops here without one.
        val detail = detailState.value as MessageDetail? ?: return Unit
        Widgets.button(composer, if (detail.flagged) "Unstar" else "Star", true) {
            // Sets the flag to the opposite of what the loaded detail shows, then bumps the
            // refresh counter.
            ctx.performAction(detail.id, MessageAction.Flagged(!detail.flagged)) { refresh(); Unit }
        }
        // Offered only when the sender asked for a receipt (receiptTo is set) and none has been
        // sent yet.
        if (detail.receiptTo != null && !detail.receiptSent) {
            Widgets.button(composer, "Send read receipt", true) {
                scope.launch {
                    try {
                        ctx.engine.sendReceipt(detail.id, false)
                        refresh()
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ctx.error.value = ErrorMessages.describe(e)
                    }
                }
            }
        }
        // The snooze choices' state belongs to this bar.
        var snoozeSlot = composer.rememberedValue()
        // Created on the first composition and kept afterwards, so the choices stay open while the
        // bar recomposes.
        if (snoozeSlot === Composer.Empty) {
            snoozeSlot = n80.F(false)
            composer.updateRememberedValue(snoozeSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val snoozeShown = snoozeSlot as MutableState2<Any?>
        // Anything other than true counts as closed, so a null cell opens the menu on the first
        // tap.
        Widgets.button(composer, "More", true) { menuExpanded.value = menuExpanded.value != true }
        if (menuExpanded.value == true) {
            composer.a0(-1207101)
            // Both names of a no-argument callback: the menu's builder hands it on as either.
            val close = object : Function0<Any?> {
                override fun invoke(): Any? = onClose.invoke()
            }
            val filter = object : Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? = onFilter.invoke(p1)
            }
            // ctx must be a MailViewModel at run time, or this cast throws. The builder gets
            // snoozeShown, which lets its snooze item open the choices drawn below.
            MessageActionsBuilder(
                detail, scope, ctx as MailViewModel, id, MessageRef(currentId.g()), close,
                searchState as MutableState2<Any?>, searchMatches as MutableState2<Any?>, filter,
                unsubscribe as MutableState2<Any?>, plainText as MutableState2<Any?>, rawShown as MutableState2<Any?>,
                pendingAction as MutableState2<Any?>, actionDialogShown as MutableState2<Any?>, snoozeShown,
                menuExpanded as MutableState2<Any?>,
            ).invoke(null, composer, 1)
            composer.p(false)
        }
        if (snoozeShown.value == true) {
            composer.a0(-1207102)
            // p1 is the chosen moment in epoch seconds and must be a Number. The choices are
            // hidden before the snooze runs, and performAction also gets onClose and currentId.
            val onSnooze = object : Function1<Any?, Any?> {
                override fun invoke(p1: Any?): Any? {
                    snoozeShown.value = false
                    MailScreens.performAction(scope, ctx, detail.id, onClose, currentId,
                        MessageAction.Snooze((p1 as Number).toLong()))
                    return Unit
                }
            }
            ComposeLambda(onSnooze, confirmShown, 23.toByte()).invoke(composer, 1)
            composer.p(false)
        }
        return Unit
    }
}

/**
 * The details panel: sender, recipients, date, folder and labels; trackers and images held, with
 * showing them once or always for the sender; masked links; the category and the junk score with
 * their reasons.
 */
class MessageInfoPanel(
    @JvmField val detail: MessageDetail,
    @JvmField val loadImages: ed1<Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val engine: MailEngine,
    @JvmField val errorText: ed1<Any?>,
    @JvmField val ctx: ScreenContext,
    @JvmField val infoShown: ed1<Any?>,
    @JvmField val detailState: ed1<Any?>,
    @JvmField val refreshCount: ed1<Any?>,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val d = detail
        Widgets.text(composer, composer.context.getString(R.string.info_title))
        // Shows "Name <address>" when the sender has a name, else the address alone.
        Widgets.text(composer, "From: " + (d.fromName?.let { "$it <${d.fromAddr}>" } ?: d.fromAddr))
        if (d.to.isNotEmpty()) Widgets.text(composer, "To: " + d.to.joinToString(", "))
        if (d.cc.isNotEmpty()) Widgets.text(composer, "Cc: " + d.cc.joinToString(", "))
        Widgets.text(composer, "Date: " + MessageDates.dateText(d.date))
        Widgets.text(composer, "Folder: " + d.folder)
        if (d.labels.isNotEmpty()) Widgets.text(composer, "Labels: " + d.labels.joinToString(", "))
        // Trackers and held images show only when their counts are above zero.
        if (d.trackers.toInt() > 0) Widgets.text(composer, "Trackers blocked: " + d.trackers)
        if (d.blockedImages.toInt() > 0) {
            Widgets.text(composer, "Images held: " + d.blockedImages)
            Widgets.button(composer, "Show images", true) { loadImages.value = true }
        }
        val refresh: () -> Unit = { refreshCount.value = ((refreshCount.value as Number?)?.toInt() ?: 0) + 1 }
        // Runs an engine call in the scope and bumps the refresh counter only if the call
        // succeeds; cancellation is rethrown, other failures become text in errorText.
        val run: (suspend () -> Unit) -> Unit = { work ->
            scope.launch {
                try {
                    work()
                    refresh()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    errorText.value = ErrorMessages.describe(e)
                }
            }
        }
        val trusted = d.imagesTrusted
        // A non-null imagesTrusted means images are already trusted; stopping that needs the
        // current account's id, so with no account no button shows.
        if (trusted != null) {
            Widgets.text(composer, "Images shown: trusted $trusted")
            val accountId = (ctx.account.value as uniffi.mail_ffi.AccountInfo?)?.id
            if (accountId != null) {
                Widgets.button(composer, "Stop trusting images from $trusted", true) {
                    // Images are hidden at once, before the engine call finishes; a failed call
                    // leaves them hidden but shows the error.
                    loadImages.value = false
                    run { engine.untrustImages(accountId, trusted) }
                }
            }
        } else if (d.blockedImages.toInt() > 0 || d.imagesHeld) {
            Widgets.button(composer, "Always show images from " + d.fromAddr, true) {
                loadImages.value = true
                run { engine.trustImages(d.id, true) }
            }
            Widgets.button(composer, "Always show images in this message", true) {
                loadImages.value = true
                run { engine.trustImages(d.id, false) }
            }
        }
        for (link in d.maskedLinks) {
            Widgets.text(composer, "Masked link: \"" + link.text + "\" goes to " + link.href)
        }
        val category = d.category
        if (category != null) {
            Widgets.text(composer, "Category: " + MailScreenKt.categoryTitle(category, composer) +
                (d.categorySource?.let { " ($it)" } ?: ""))
            for (why in d.categoryReasons) Widgets.text(composer, "  " + why.explain)
        }
        val score = d.spamScore
        if (score != null) {
            // Locale.ROOT keeps the decimal point a dot whatever the device language; 3.14159
            // shows as "3.1".
            Widgets.text(composer, "Junk score: " + String.format(java.util.Locale.ROOT, "%.1f", score))
            for (why in d.spamReasons) Widgets.text(composer, "  " + why.explain)
        }
        Widgets.button(composer, "Close", true) { infoShown.value = false }
        return Unit
    }
}

/**
 * The plain body: its text, the links it holds (each opens through the link rules) and its pictures
 * (each opens the picture viewer).
 */
class PlainBodyContent(
    @JvmField val scope: CoroutineScope,
    @JvmField val onSelect: yi0,
    @JvmField val ctx: ScreenContext,
    @JvmField val pictureIndex: ed1<Any?>,
    @JvmField val errorText: ed1<Any?>,
    @JvmField val busy: ed1<Any?>,
    @JvmField val sessionState: ed1<Any?>,
    @JvmField val context: Context,
    @JvmField val resources: Resources,
    @JvmField val engine: MailEngine,
    @JvmField val detail: MessageDetail,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        Widgets.text(composer, detail.text)
        val links = LINK.findAll(detail.text).map { it.value.trimEnd('.', ',', ')', ';') }.distinct().toList()
        for (link in links) {
            composer.Y(-1207201, link)
            HostView.clickable(composer, {
                // Every link, whatever its scheme, goes through MailScreens.openLink together with
                // the busy and error cells.
                MailScreens.openLink(resources, ctx, scope, context, errorText, busy, onSelect, engine, Uri.parse(link))
                Unit
            }, null, link, null)
            composer.p(false)
        }
        // A picture without a filename is labelled by its 1-based position, so the first shows as
        // "Picture: 1", while pictureIndex gets the 0-based index.
        detail.pictures.forEachIndexed { index, picture ->
            composer.Y(-1207202, index)
            HostView.clickable(composer, { pictureIndex.value = index; Unit }, null,
                "Picture: " + (picture.filename ?: (index + 1).toString()), null)
            composer.p(false)
        }
        return Unit
    }

    companion object {
        /**
         * Matches http, https, mailto and tel links up to the first whitespace, angle bracket or
         * double quote.
         */
        private val LINK = Regex("(https?://|mailto:|tel:)[^\\s<>\"]+")
    }
}

/** The menu's view toggles: plain text (0), raw source (1); the pickers: move (2), label (3); the category dialog (4); the snooze choices (5). */
class ToggleCallback(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 and 1 flip the flag (null becomes true); 2 and 3 set the picker's mode; 4 and 5
        // only open; any other kind changes nothing.
        when (kind.toInt()) {
            0, 1 -> state.value = state.value != true
            2 -> state.value = MailScreens.PickMode.Move
            3 -> state.value = MailScreens.PickMode.Label
            4, 5 -> state.value = true
        }
        return Unit
    }
}

/**
 * The menu's archive (0), delete (1) and unsnooze (2): the message goes (with undo on the list),
 * then the pane closes.
 */
class ScopedActionCallback(
    @JvmField val scope: CoroutineScope,
    @JvmField val viewModel: MailViewModel,
    @JvmField val id: Long,
    @JvmField val onDone: () -> Any?,
    @JvmField val ref: MessageRef,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kind 0 archives, 1 deletes, and every other value unsnoozes.
        val action = when (kind.toInt()) {
            0 -> MessageAction.Archive
            1 -> MessageAction.Delete
            else -> MessageAction.Unsnooze
        }
        // ref.id is used when it is positive, else the pane's id: a ref of 0 with id 42 acts on
        // 42. The pane closes right after the call, without waiting for the move to finish.
        viewModel.moveMessages(listOf(ref.id.takeIf { it > 0L } ?: id), action, 1)
        onDone.invoke()
        return Unit
    }
}

/** The menu's "search for this text": the find bar opens empty. */
class SearchCallback(@JvmField val search: MutableState2<Any?>, @JvmField val matches: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // Starts the find bar with an empty query and resets the matches to (0, 0), so no earlier
        // search carries over.
        search.value = SearchState("", 0)
        matches.value = Pair(0, 0)
        return Unit
    }
}

/** The menu's unsubscribe: the unsubscribe dialog opens. */
class UnsubscribeCallback(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // A fresh value with every flag false and no detail opens the dialog from its start.
        state.value = UnsubscribeInfo(false, false, false, null)
        return Unit
    }
}

/** A menu item: the menu closes and the item's action runs. */
class ItemClickHandler(@JvmField val action: () -> Any?, @JvmField val menuExpanded: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        // The menu closes before the item's action runs, and the action's own result is returned.
        menuExpanded.value = false
        return action.invoke()
    }
}

/** A menu item's label. */
class ActionLabelContent(@JvmField val labelRes: Int, @JvmField val kind: Byte) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The label is read from resources on every composition, so it follows the current
        // language.
        Texts.emit(composer, composer.context.getString(labelRes), null, 1)
        return Unit
    }
}
