/*
 * Supplies the click actions and row content for the account, draft and signature lists, plus a
 * signature management screen and small lambdas for the message list (labels, keys, header,
 * category and message rows). Actions that reach the engine run in a coroutine scope, rethrow
 * cancellation, and turn any other failure into text in an error state. The signature screen keeps
 * its state in seven remembered cells: the list, the signature being edited, a refresh counter, an
 * error and the three editor fields. A launched effect keyed on the account and the counter loads
 * the list. Saving, deleting or making a signature default bumps the counter, which reloads the
 * list; choosing a signature swaps the list for the editor.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.DraftSummary
import uniffi.mail_ffi.MailCategory
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageRow
import uniffi.mail_ffi.Signature

/*
 * The lists' item lambdas: accounts, drafts, server drafts and signatures.
 */

/** An account row's tap (2) or a signature row's tap (4): it becomes the one chosen. */
class SelectItemAction(@JvmField val item: Any?, @JvmField val selection: MutableState2<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    /**
     * The kind byte is never read, so account and signature taps behave the same: the item
     * replaces whatever the shared selection held.
     */
    override fun invoke(): Any? {
        selection.value = item
        return Unit
    }
}

/** An account row's long tap: the account is removed (with its password), then onDone. */
class AccountRemoveAction(
    @JvmField val context: ScreenContext,
    @JvmField val account: AccountInfo,
    @JvmField val onDone: (() -> Any?)?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // The call returns at once; the removal and onDone run later in the context's scope.
        context.scope.launch {
            try {
                context.removeAccount(account)
                // onDone runs only after removeAccount returns normally. A null onDone is simply
                // skipped.
                onDone?.invoke()
            } catch (e: kotlinx.coroutines.CancellationException) {
                // Cancellation is rethrown so that a cancelled scope is not shown to the user as
                // an error.
                throw e
            } catch (e: Exception) {
                // On failure the error text goes to the screen's error state and onDone is not
                // called.
                context.error.value = ErrorMessages.describe(e)
            }
        }
        return Unit
    }
}

/**
 * A draft row's tap (kind 0: a local draft, which opens; its id goes to onOpen) or a server draft's
 * (the message is imported as a local draft first).
 */
class ItemClickAction private constructor(
    @JvmField val item: Any,
    @JvmField val onOpen: Function1<Any?, Any?>,
    @JvmField val scope: CoroutineScope,
    @JvmField val engine: MailEngine,
    @JvmField val selection: MutableState<*>?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    /**
     * Local-draft form: the caller picks the kind.
     */
    constructor(summary: DraftSummary, onOpen: Function1<Any?, Any?>, scope: CoroutineScope, engine: MailEngine,
        selection: MutableState<*>?, kind: Byte) : this(summary as Any, onOpen, scope, engine, selection, kind)

    /**
     * Server-draft form: the kind is fixed at 1.
     */
    constructor(scope: CoroutineScope, onOpen: Function1<Any?, Any?>, engine: MailEngine, row: MessageRow,
        selection: MutableState<*>?) : this(row as Any, onOpen, scope, engine, selection, 1.toByte())

    override fun invoke(): Any? {
        val it = item
        // A local draft opens at once, with no coroutine, and onOpen gets its id.
        if (it is DraftSummary) {
            onOpen.invoke(it.id)
        } else {
            // Any item that is not a DraftSummary is cast to MessageRow, so any other type throws
            // ClassCastException here.
            val row = it as MessageRow
            scope.launch {
                try {
                    // onOpen receives whatever importDraft returns, and only after the import
                    // succeeds.
                    onOpen.invoke(engine.importDraft(row.id))
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed import is only logged under "Drafts"; nothing opens and no error is
                    // shown.
                    android.util.Log.w("Drafts", "import: " + ErrorMessages.describe(e))
                }
            }
        }
        return Unit
    }
}

/** A draft (1) or server draft (2) row's texts: subject, to or sender, date. */
class ItemCardContent(@JvmField val item: Any, @JvmField val kind: Byte) : cj0, Function3<Any?, Any?, Any?, Any?> {
    /**
     * This entry point takes the composer as its first argument; invoke takes it as its second.
     * Both end in show.
     */
    override fun e(p1: Any?, p2: Any?): Any? = show(p1 as Composer)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = show(p2 as Composer)

    private fun show(composer: Composer): Any? {
        when (val it = item) {
            is DraftSummary -> {
                // A blank subject (empty or only whitespace) shows as "(no subject)".
                Widgets.text(composer, it.subject.ifBlank { "(no subject)" })
                // For example, an empty recipient gives "To: —" followed by two spaces and the
                // update date.
                Widgets.text(composer, "To: " + it.to.ifBlank { "—" } + "  " + MessageDates.dateText(it.updatedAt))
                // The send line appears only for a scheduled draft, that is, when sendAt is
                // non-null.
                it.sendAt?.let { at -> Widgets.text(composer, "Sends " + DateTimeWidgets.timeText(at, composer)) }
                // The failure line appears only when the draft has a failure reason.
                it.failed?.let { why -> Widgets.text(composer, "Not sent: $why") }
            }
            is MessageRow -> {
                Widgets.text(composer, it.subject.ifBlank { "(no subject)" })
                // The sender's name is preferred; the address is shown only when the name is null.
                Widgets.text(composer, (it.fromName ?: it.fromAddr) + "  " + MessageDates.dateText(it.date))
            }
        }
        return Unit
    }
}

/** A signature row: its name (marked when it is the default) and "Make default". */
class SignatureRow(
    @JvmField val kind: Byte,
    @JvmField val accountId: Long,
    @JvmField val scope: CoroutineScope,
    @JvmField val error: MutableState<*>,
    @JvmField val refresh: FilterIndex,
    @JvmField val signature: Signature,
    @JvmField val engine: MailEngine,
) : cj0, Function3<Any?, Any?, Any?, Any?> {
    override fun e(p1: Any?, p2: Any?): Any? = show(p1 as Composer)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = show(p2 as Composer)

    @Suppress("UNCHECKED_CAST")
    private fun show(composer: Composer): Any? {
        // For example, a default signature named Work shows as "Work (default)".
        Widgets.text(composer, signature.name + if (signature.isDefault) " (default)" else "")
        // The default signature gets no button, since it is already the default.
        if (!signature.isDefault) {
            Widgets.button(composer, "Make default", true) {
                scope.launch {
                    try {
                        engine.setDefaultSignature(accountId, signature.id)
                        // Bumping the counter passed as refresh lets a screen keyed on its value
                        // reload the list.
                        refresh.setValue(refresh.value() + 1)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        (error as MutableState<Any?>).value = ErrorMessages.describe(e)
                    }
                }
            }
        }
        return Unit
    }
}

/**
 * The signatures of an account: each (tap to edit, make default), a new one, and the editor (name,
 * text, default) with save, delete and cancel.
 */
object AccountEngineScreen {
    /**
     * The remembered array must keep its cell order, because the casts below read each cell by
     * index.
     */
    @JvmStatic
    fun clearRow(engine: MailEngine, accountId: Long, onBack: () -> Any?, composer: Composer, changed: Int) {
        composer.a0(-1207801)
        var slot = composer.rememberedValue()
        // The array is built only on first composition; later compositions get back the same
        // cells.
        if (slot === Composer.Empty) {
            // Order: 0 list (null until the first load), 1 signature being edited, 2 refresh
            // counter, 3 error, 4 name, 5 text, 6 default flag.
            slot = arrayOf(StateCell(null), StateCell(null), IntCounter(0), StateCell(null), StateCell(""), StateCell(""),
                StateCell(false))
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        val cells = slot as Array<Any>
        val signatures = cells[0] as MutableState2<Any?>
        val selected = cells[1] as MutableState2<Any?>
        val refresh = cells[2] as IntCounter
        val error = cells[3] as MutableState2<Any?>
        val name = cells[4] as MutableState2<Any?>
        val text = cells[5] as MutableState2<Any?>
        val isDefault = cells[6] as MutableState2<Any?>
        val scope = Effects.rememberCoroutineScope(composer)
        // The load closure writes either the list or an error; on failure the list keeps its old
        // value.
        val load: suspend CoroutineScope.() -> Unit = {
            try {
                signatures.value = engine.signatures(accountId)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                error.value = ErrorMessages.describe(e)
            }
        }
        // The effect runs again when the account or the counter value changes, so each
        // refresh.setValue below reloads the signatures.
        Effects.launchedEffect(load, composer, accountId, refresh.value())
        val editing = selected.value as Signature?
        val close = object : Function0<Any?> {
            override fun invoke(): Any? {
                // Back first closes an open editor; only when no signature is being edited does it
                // leave through onBack.
                if (selected.value != null) selected.value = null else onBack.invoke()
                return Unit
            }
        }
        // System back and the top bar's arrow share close, so both act the same way.
        BackHandlers.backHandler(true, close, composer, 0, 0)
        Widgets.topBar(composer.context.getString(dev.me0w.mailer.R.string.settings_signatures), close, null, composer, 0, 4)
        if (editing != null) {
            composer.a0(-1207802)
            // The fields start from the signature each time another one opens.
            val opened = composer.changed(editing)
            // changed records the value, so later compositions with the same signature return
            // false and keep what the user has typed.
            if (opened) {
                name.value = editing.name
                text.value = editing.text
                isDefault.value = editing.isDefault
            }
            Widgets.field(composer, "Name", name.value as String, true) { name.value = it }
            Widgets.field(composer, "Signature", text.value as String, true) { text.value = it }
            // The toggle reports an untyped value; only a literal true turns the flag on.
            HostView.toggle(composer, false, isDefault.value == true, { on: Any? -> isDefault.value = on == true; Unit },
                null, "Default signature")
            // Save is disabled while the name is blank.
            Widgets.button(composer, "Save", (name.value as String).isNotBlank()) {
                // Only the name is trimmed ("  Work " becomes "Work"); the text is saved exactly
                // as typed.
                val saved = editing.copy(name = (name.value as String).trim(), text = text.value as String,
                    isDefault = isDefault.value == true)
                scope.launch {
                    try {
                        // The id returned by saveSignature is the one used, so a new signature (id
                        // 0) can also be made default.
                        val id = engine.saveSignature(saved)
                        if (saved.isDefault) engine.setDefaultSignature(accountId, id)
                        // The editor closes and the list reloads only after success; on failure
                        // the editor stays open and shows the error.
                        selected.value = null
                        refresh.setValue(refresh.value() + 1)
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        error.value = ErrorMessages.describe(e)
                    }
                }
            }
            // A new signature (id 0) has not been stored, so it gets no Delete button.
            if (editing.id != 0L) {
                Buttons.textButton({
                    scope.launch {
                        try {
                            engine.deleteSignature(editing.id)
                            selected.value = null
                            refresh.setValue(refresh.value() + 1)
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            error.value = ErrorMessages.describe(e)
                        }
                    }
                    Unit
                }, null, true, null, null, null, StateFlows.signatureDeleteLabel, composer, 0, 0)
            }
            // Cancel drops the edits; the fields are filled again from the signature the next time
            // one opens.
            Widgets.button(composer, "Cancel", true) { selected.value = null }
            composer.p(false)
        } else {
            composer.a0(-1207803)
            @Suppress("UNCHECKED_CAST")
            val list = signatures.value as List<Signature>?
            if (list == null) {
                // The list stays null until a load succeeds, so after a failed first load this
                // text stays, with the error shown below it.
                Widgets.text(composer, "Loading…")
            } else {
                @Suppress("UNCHECKED_CAST")
                val rows = SignatureListContent(list, selected as MutableState<Any?>,
                    scope, engine, accountId, refresh,
                    error as MutableState<Any?>)
                for (index in list.indices) {
                    // Each row sits in a group keyed by the signature's id, so a row's remembered
                    // state follows its signature when the order changes.
                    composer.Y(-1207804, list[index].id)
                    rows.invoke(null, index, composer, 0)
                    composer.p(false)
                }
                // An empty list is reached only after a load has succeeded.
                if (list.isEmpty()) Widgets.text(composer, "No signatures yet")
            }
            Widgets.button(composer, "New signature", true) {
                // A new signature starts with id 0 and is the default when the account has none
                // yet (list null or empty).
                selected.value = Signature(0L, accountId, "", "", list.isNullOrEmpty())
            }
            composer.p(false)
        }
        (error.value as String?)?.let { Widgets.errorText(it, false, 0L, composer, 0, 0) }
        // This closes the group opened at the top of the method.
        composer.p(false)
    }
}

/** The theme (25) and text size (26) choices' labels. */
class NotifierImpl(@JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Theme and text-size values show their label; any other value shows its toString.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val label = when (p1) {
            is ThemeMode -> p1.label
            is TextSize -> p1.label
            else -> p1.toString()
        }
        Texts.emit(p2 as Composer, label, null, 1)
        return Unit
    }
}

/** Opens the folder (by name) in the list. */
class FolderTask(@JvmField val viewModel: MailViewModel, @JvmField val name: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : cj0 {
    /**
     * Both arguments are ignored; the folder name was fixed when the object was built.
     */
    override fun e(p1: Any?, p2: Any?): Any? {
        viewModel.openFolder(name)
        return Unit
    }
}

/** After the star of the shown message changed: the message is opened again (its state counts up). */
class ResultCallback(@JvmField val state: MutableState2<Any?>, @JvmField val kind: Byte) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // A null state counts as 0, so the first change sets it to 1 and each later change adds
        // one.
        state.value = ((state.value as Number?)?.toInt() ?: 0) + 1
        return Unit
    }
}

/** The list's header item: the top bar. */
class HeaderContent(@JvmField val topBar: () -> Any?, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * All three arguments are ignored; the header only runs the top bar.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = topBar.invoke()
}

/** The keys of the list's items: a message's id (27), a category's name (28), any other item itself (29). */
class ItemKeys(@JvmField val kind: Byte) : yi0 {
    /**
     * Messages are keyed by id and categories by name; anything else is its own key.
     */
    override fun g(p1: Any?): Any? = when (p1) {
        is MessageRow -> p1.id
        is MailCategory -> p1.name
        else -> p1
    }
}

/** The list's category section: each category as a row (a tap picks it). */
class EntryItemContent(
    @JvmField val entries: List<*>,
    @JvmField val fab: () -> Any?,
    @JvmField val viewModel: MailViewModel,
    @JvmField val bottomBar: () -> Any?,
    @JvmField val snackbar: Any?,
    @JvmField val search: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        // p2 is the item's index; the entry at that index must be a MailCategory, or the cast
        // throws.
        val category = entries[(p2 as Number).toInt()] as MailCategory
        // The category is set before resetAndReload, so the reload reads the new category.
        HostView.clickable(composer, { viewModel.category.value = category; viewModel.resetAndReload(); Unit }, null,
            MailScreenKt.categoryTitle(category, composer), null)
        return Unit
    }
}

/** The list's rows section: each message row (a tap opens it). */
class ArrayItemContent(
    @JvmField val rows: java.util.ArrayList<*>,
    @JvmField val selectedIds: Set<*>,
    @JvmField val scrollState: Any?,
    @JvmField val viewModel: MailViewModel,
    @JvmField val onOpen: () -> Any?,
    @JvmField val search: Any?,
    @JvmField val refresh: Any?,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val composer = p3 as Composer
        // Entries that are not MessageRows draw nothing.
        val row = rows[(p2 as Number).toInt()] as? MessageRow ?: return Unit
        // The same action is passed for both tap and long tap.
        val open = object : Function0<Any?> {
            override fun invoke(): Any? = onOpen.invoke()
        }
        // The row gets two flags: whether this message is selected, and whether any message is,
        // meaning selection mode is on.
        MailScreenKt.messageRowItem(row, row.id in selectedIds, selectedIds.isNotEmpty(), open, open, composer, 0)
        return Unit
    }
}
