/*
 * All of the pane's state sits in one ComposerStates object, remembered on first composition. A
 * DraftSource built over the same cells reads their current values whenever a save happens.
 * DraftLoadJob fills those cells in a launched effect. Each send, schedule, save and discard calls
 * DraftSupport.saveDraft or the engine, and writes failures into the shared error cell. A busy
 * cell, set before work starts and cleared in finally, disables the controls meanwhile. Address
 * suggestions come from a second effect keyed on the text being typed, so typing again cancels a
 * pending lookup.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import uniffi.mail_ffi.AttachmentInfo
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.Signature

/**
 * The composer (the Compose pane): to, cc and bcc (with address suggestions), subject, body, the
 * signature, a read-receipt request and attachments; send (held for a moment, so it can be undone),
 * send later (at a picked time), save the draft, discard it, and back (which keeps a draft that has
 * anything in it). The draft is loaded by DraftLoadJob, kept by DraftSupport and closed by
 * DraftCloseJob; attachments are added by AddAttachmentCoroutine.
 */
object SyncRunner {
    /**
     * The remember calls read composer slots in order, so they must run in the same order on every
     * composition.
     */
    @JvmStatic
    fun run(
        engine: MailEngine,
        state: MailViewModel,
        accountId: Long,
        draftId: Long,
        onDraftId: yi0,
        onClose: () -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        composer.a0(-1207701)
        // The states are built once from the first draftId; a later draftId does not create them
        // again.
        val s = remember(composer) { ComposerStates(draftId) }
        val scope = Effects.rememberCoroutineScope(composer)
        val context = composer.context
        val helper = DraftSaveHelper { id -> onDraftId.invoke(id) }
        // The source is remembered too, so it keeps the helper from the first composition while
        // the cells it reads stay live.
        val source = remember(composer) {
            DraftSource(accountId, s.draftId, s.to, s.cc, s.bcc, s.subject, s.body, s.signature, s.receipt, s.reply, helper)
        }
        @Suppress("UNCHECKED_CAST")
        val load: suspend CoroutineScope.() -> Unit = {
            DraftLoadJob(engine, accountId, s.loaded, s.draftId, s.to, s.cc, s.bcc, s.subject, s.body, s.signature,
                retype(s.receipt), s.attachments, s.reply, s.showCopies,
                s.signatures, retype(s.error)).run()
        }
        // The key is whether the draft is new, so the load runs again only when that changes, not
        // for each new id.
        Effects.launchedEffect(load, composer, draftId == 0L)
        @Suppress("UNCHECKED_CAST")
        val closeJob = DraftCloseJob(engine, state, { onClose.invoke() }, source, helper, s.attachments, s.draftId, s.to, s.cc,
            s.bcc, s.subject, s.body, s.signature, retype(s.receipt), accountId,
            s.reply, retype(s.error))
        // Both the top bar and system back run the close job's discard in the pane's scope.
        val back: () -> Unit = { scope.launch { closeJob.discard() } }
        BackHandlers.backHandler(true, back, composer, 0, 0)

        Widgets.topBar(if (draftId == 0L) "New message" else "Draft", back, null, composer, 0, 4)
        // While busy, the buttons that start work are disabled.
        val busy = s.busy.value == true
        Widgets.field(composer, "To", s.to.value as String, true) { s.to.value = it }
        suggestions(composer, engine, accountId, s)
        // Cc and Bcc stay visible once asked for, or whenever either already has text, as a loaded
        // draft might.
        if (s.showCopies.value == true || (s.cc.value as String).isNotBlank() || (s.bcc.value as String).isNotBlank()) {
            Widgets.field(composer, "Cc", s.cc.value as String, true) { s.cc.value = it }
            Widgets.field(composer, "Bcc", s.bcc.value as String, true) { s.bcc.value = it }
        } else {
            Widgets.button(composer, "Cc and Bcc", true) { s.showCopies.value = true }
        }
        Widgets.field(composer, "Subject", s.subject.value as String, true) { s.subject.value = it }
        Widgets.field(composer, "Message", s.body.value as String, true) { s.body.value = it }

        // The signature: the ones of the account, each replacing the one in the body.
        @Suppress("UNCHECKED_CAST")
        val signatures = s.signatures.value as List<Signature>? ?: emptyList()
        // The signature buttons appear only once the account has at least one signature loaded.
        if (signatures.isNotEmpty()) {
            composer.a0(-1207702)
            val current = s.signature.value as String?
            for (signature in signatures) {
                composer.Y(-1207703, signature.id)
                // The check mark shows on the signature whose text matches the current one.
                val mark = if (signature.text == current) "✓ " else ""
                Widgets.button(composer, mark + "Signature: " + signature.name, true) {
                    val body = s.body.value as String
                    val old = current?.let { "-- \n$it" }
                    // For example, body "Hi\n\n-- \nOld" switching from Old to New becomes
                    // "Hi\n\n-- \nNew"; with no marked block, "\n\n-- \n" plus the new text is
                    // appended.
                    s.body.value = if (old != null && body.contains(old)) body.replace(old, "-- \n" + signature.text)
                        else body + "\n\n-- \n" + signature.text
                    s.signature.value = signature.text
                }
                composer.p(false)
            }
            if (current != null) {
                Widgets.button(composer, "No signature", true) {
                    // The form with the blank line before it is removed first, then any bare "-- "
                    // block that remains.
                    s.body.value = (s.body.value as String).replace("\n\n-- \n$current", "").replace("-- \n$current", "")
                    s.signature.value = null
                }
            }
            composer.p(false)
        }
        HostView.toggle(composer, false, s.receipt.value == true, { on: Any? -> s.receipt.value = on == true; Unit }, null,
            "Ask for a read receipt")

        // Attachments: each with remove; adding one picks a file.
        @Suppress("UNCHECKED_CAST")
        val attachments = s.attachments.value as List<AttachmentInfo>? ?: emptyList()
        for (attachment in attachments) {
            composer.Y(-1207704, attachment.index)
            // A missing filename shows as "attachment", followed by the formatted size.
            Widgets.text(composer, (attachment.filename ?: "attachment") + " (" + ComposerOps.formatSize(attachment.size.toLong()) + ")")
            Widgets.button(composer, "Remove " + (attachment.filename ?: "attachment"), !busy) {
                scope.launch {
                    try {
                        // The list is replaced with the attachments the engine returns, not edited
                        // in place.
                        val view = engine.removeAttachment(s.draftId.longValue, attachment.index)
                        s.attachments.value = view.attachments
                    } catch (e: kotlinx.coroutines.CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        s.error.value = ErrorMessages.describe(e)
                    }
                }
            }
            composer.p(false)
        }
        // The launcher is registered once; a cancelled pick gives a null Uri, which is ignored.
        val picker = SettingsScreens.rememberLauncherForActivityResult(OPEN_DOCUMENT, object : yi0 {
            override fun g(p1: Any?): Any? {
                val uri = p1 as Uri? ?: return Unit
                addAttachment(scope, engine, context, uri, source, s, onDraftId)
                return Unit
            }
        }, composer)
        Widgets.button(composer, "Attach a file", !busy) { picker.launch("*/*") }

        // Sending.
        val ready = !busy && (s.to.value as String).isNotBlank()
        // Send needs a non-blank To and no work in progress.
        Widgets.button(composer, "Send", ready) {
            // busy is set before the launch, so a second tap cannot start a second send.
            s.busy.value = true
            scope.launch {
                try {
                    // onClose runs only after the save and the undo window both succeed; the id
                    // the save returns is the one the undo window gets.
                    val id = DraftSupport.saveDraft(source, engine, helper, s.attachments, s.draftId, s.to, s.cc, s.bcc,
                        s.subject, s.body, s.signature, s.receipt, accountId, s.reply, true)
                    state.startUndoWindow(id)
                    onClose.invoke()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    s.error.value = ErrorMessages.describe(e)
                } finally {
                    // finally clears busy after success, failure or cancellation alike.
                    s.busy.value = false
                }
            }
        }
        // This only opens the picker; the send happens when a time is picked.
        Widgets.button(composer, "Send later", ready) { s.pickTime.value = true }
        if (s.pickTime.value == true) {
            DateTimeWidgets.dateTimePicker(object : yi0 {
                override fun g(p1: Any?): Any? {
                    s.pickTime.value = false
                    // The picker's value is taken as a Long and passed to scheduleSend unchanged.
                    val at = (p1 as Number).toLong()
                    s.busy.value = true
                    scope.launch {
                        try {
                            val id = DraftSupport.saveDraft(source, engine, helper, s.attachments, s.draftId, s.to, s.cc,
                                s.bcc, s.subject, s.body, s.signature, s.receipt, accountId, s.reply, true)
                            // The draft is saved first, so the schedule uses the id the save
                            // returned.
                            state.scheduleSend(id, at)
                            onClose.invoke()
                        } catch (e: kotlinx.coroutines.CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            s.error.value = ErrorMessages.describe(e)
                        } finally {
                            s.busy.value = false
                        }
                    }
                    return Unit
                }
            }, object : Function0<Any?> {
                // Dismissing the picker only hides it; nothing is saved.
                override fun invoke(): Any? {
                    s.pickTime.value = false
                    return Unit
                }
            }, 0, 0, composer, 0, 0)
        }
        Widgets.button(composer, "Save draft", !busy) {
            scope.launch {
                try {
                    DraftSupport.saveDraft(source, engine, helper, s.attachments, s.draftId, s.to, s.cc, s.bcc, s.subject,
                        s.body, s.signature, s.receipt, accountId, s.reply, true)
                    // The pane stays open; the note confirms the save.
                    s.note.value = "Draft saved"
                    // The state is told the draft id the cell holds after the save.
                    state.onDraftSaved(s.draftId.longValue)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    s.error.value = ErrorMessages.describe(e)
                }
            }
        }
        Widgets.button(composer, "Discard", !busy) {
            scope.launch {
                try {
                    // An id of 0 means the draft was never stored, so the engine has nothing to
                    // discard; the state is still told and the pane still closes.
                    val id = s.draftId.longValue
                    if (id != 0L) engine.discardDraft(id)
                    state.onDraftSaved(id)
                    onClose.invoke()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    s.error.value = ErrorMessages.describe(e)
                }
            }
        }
        (s.note.value as String?)?.let { Widgets.text(composer, it) }
        // The error cell can hold a String or a Throwable, depending on which code wrote it; both
        // become text.
        val error = when (val e = s.error.value) {
            null -> null
            is String -> e
            is Throwable -> ErrorMessages.describe(e)
            else -> e.toString()
        }
        if (error != null) Widgets.errorText(error, false, 0L, composer, 0, 0)
        composer.p(false)
    }

    /** The addresses the engine knows that start like the last address being typed; a tap puts one in. */
    private fun suggestions(composer: Composer, engine: MailEngine, accountId: Long, s: ComposerStates) {
        val typed = (s.to.value as String).substringAfterLast(',').trim()
        val find: suspend CoroutineScope.() -> Unit = {
            if (typed.length < 2) {
                s.suggestions.value = emptyList<Any?>()
            } else {
                // Because the effect is keyed on the typed text, a keystroke within 200 ms cancels
                // this wait, so only a pause reaches the engine.
                delay(200L)
                s.suggestions.value = try {
                    // At most five suggestions are asked for.
                    engine.suggestAddresses(accountId, typed, 5u)
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed lookup just shows no suggestions.
                    emptyList()
                }
            }
        }
        Effects.launchedEffect(find, composer, typed)
        // No list means nothing to draw.
        val found = s.suggestions.value as List<*>? ?: return
        for (item in found) {
            val suggestion = item as uniffi.mail_ffi.AddressSuggestion
            // A suggestion equal to what is already typed (ignoring case) is not offered.
            if (suggestion.address.equals(typed, ignoreCase = true)) continue
            composer.Y(-1207705, suggestion.address)
            val label = suggestion.name?.let { "$it <${suggestion.address}>" } ?: suggestion.address
            HostView.clickable(composer, {
                val text = s.to.value as String
                val kept = text.substringBeforeLast(',', "").trim()
                s.to.value = (if (kept.isEmpty()) "" else "$kept, ") + suggestion.address + ", "
                // The list is cleared so the picked address is not offered again.
                s.suggestions.value = emptyList<Any?>()
                Unit
            }, null, label, null)
            composer.p(false)
        }
    }

    /** Adds the picked file to the draft (saved first when it is new). */
    private fun addAttachment(
        scope: CoroutineScope, engine: MailEngine, context: Context, uri: Uri, source: DraftSource, s: ComposerStates,
        onDraftId: yi0,
    ) {
        // busy is set before the launch so the attach and remove buttons turn off at once.
        s.busy.value = true
        scope.launch {
            try {
                // The launched coroutine waits here until the attachment coroutine finishes, or
                // goes on at once if it returns without suspending.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                    AddAttachmentCoroutine(engine, context.resources, context, uri, source, onDraftId, s.progress, s.mode,
                        s.progress, s.progress, s.progress, s.progress, s.attachments as MutableValue, s.progress,
                        s.progress, 0L, s.progress, s.error as MutableValue, Continuation.of(cont)).invokeSuspend(Unit)
                }
            } finally {
                // busy is cleared even if adding fails or is cancelled.
                s.busy.value = false
            }
        }
    }

    /** The composer's states, kept for as long as the pane shows this draft. */
    private class ComposerStates(draftId: Long) {
        /**
         * Removal, save and discard read the current draft id from this cell through longValue.
         */
        val draftId = em1(draftId)
        val to = cell("")
        val cc = cell("")
        val bcc = cell("")
        val subject = cell("")
        val body = cell("")
        val signature = cell<String?>(null)
        // DraftLoadJob writes the draft's request flag into it.
        val receipt = cell<Any?>(false)
        val attachments = cell<List<Any>>(emptyList())
        val reply = cell(false)
        val showCopies = cell(false)
        val signatures = cell<List<Signature>>(emptyList())
        val error = cell<Any?>(null)
        // A new message has nothing to load but its signatures.
        val loaded = cell(draftId == 0L)
        val busy = cell(false)
        val pickTime = cell(false)
        val note = cell<String?>(null)
        val suggestions = cell<List<Any?>>(emptyList())
        val mode = StateCell(null)
        val progress = StateCell(null)

        @Suppress("UNCHECKED_CAST")
        private fun <T> cell(value: T): androidx.compose.runtime.MutableState<T> =
            StateCell(value) as androidx.compose.runtime.MutableState<T>
    }

    /** The same state seen with the type the job declares (its values are set through it). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> retype(state: Any?): T = state as T

    /**
     * The value is made only when the slot is empty, on first composition, and stored for later
     * ones.
     */
    private fun <T> remember(composer: Composer, make: () -> T): T {
        var slot = composer.rememberedValue()
        if (slot === Composer.Empty) {
            slot = make()
            composer.updateRememberedValue(slot)
        }
        @Suppress("UNCHECKED_CAST")
        return slot as T
    }

    /** Picks a file to attach (any type); its Uri, or null when nothing was picked. */
    private val OPEN_DOCUMENT: i2 = object : i2(0x41.toByte()) {
        override fun createIntent(context: Context, input: Any?): Intent =
            Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(input as String? ?: "*/*")

        // Returning null means every pick goes through the activity.
        override fun getSynchronousResult(context: Context, input: Any?): Any? = null

        // Any result but RESULT_OK, or an intent without data, gives null.
        override fun parseResult(resultCode: Int, intent: Intent?): Any? =
            if (resultCode == Activity.RESULT_OK) intent?.data else null
    }
}
