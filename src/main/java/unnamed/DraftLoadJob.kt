/*
 * Loads a draft into the compose screen's state holders and, on close, saves it and then keeps or
 * discards it. DraftLoadJob reads the draft whose id is in bodyRef from the engine and fills the
 * fields. It also loads the account's signatures and seeds a new, empty draft with the default
 * one. It sets isLoading to true when it finishes, so a later run only refreshes attachments.
 * DraftCloseJob works on the same field states: it saves them through DraftSupport, then either
 * launches onDraftSaved or discards the draft on the engine, and calls onDone only if nothing
 * failed.
 */
package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.Signature

class DraftLoadJob(
    private val engine: MailEngine,
    private val accountId: Long,
    private val isLoading: MutableState<Boolean>,
    private val bodyRef: MutableLongState,
    private val toField: MutableState<String>,
    private val ccField: MutableState<String>,
    private val bccField: MutableState<String>,
    private val subjectField: MutableState<String>,
    private val bodyField: MutableState<String>,
    private val signatureField: MutableState<String?>,
    private val receiptField: MutableState<Boolean>,
    private val attachmentsField: MutableState<List<Any>>,
    private val replyFlag: MutableState<Boolean>,
    private val draftField: MutableState<Boolean>,
    private val signaturesField: MutableState<List<Signature>>,
    private val errorField: MutableState<String?>,
) {
    suspend fun run() {
        try {
            // While isLoading is false, every field is taken from the engine's view of draft
            // bodyRef. Once it is true, only the attachments are refreshed, and only when a draft
            // id exists.
            if (!isLoading.value) {
                val view = engine.draft(bodyRef.longValue)
                applyView(view)
            } else if (bodyRef.longValue != 0L) {
                val view = engine.draft(bodyRef.longValue)
                attachmentsField.value = view.attachments
            }

            // The signature list is reloaded on every run, whichever branch above ran.
            val signatures = engine.signatures(accountId)
            signaturesField.value = signatures

            // A new, empty draft starts with the default signature.
            if (bodyRef.longValue == 0L && bodyField.value.length == 0 && signatureField.value == null) {
                val signature = signaturesField.value.firstOrNull { it.isDefault }
                if (signature != null) {
                    // A signature with text "Bob" gives the body "\n\n-- \nBob". The now non-empty
                    // body and the non-null signatureField keep a later run from seeding the
                    // signature again.
                    bodyField.value = "\n\n-- \n" + signature.text
                    signatureField.value = signature.text
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorField.value = ErrorResult.from(e)
        }
        // This runs after a success or after a reported failure, so the next run takes the
        // attachments-only branch even if this load failed.
        isLoading.value = true
    }

    /**
     * Copies the view's text parts, attachments and reply flag into the field states.
     */
    private fun applyView(view: uniffi.mail_ffi.DraftView) {
        toField.value = view.text.to
        ccField.value = view.text.cc
        bccField.value = view.text.bcc
        subjectField.value = view.text.subject
        bodyField.value = view.text.body
        signatureField.value = view.text.signature
        receiptField.value = view.text.receipt
        attachmentsField.value = view.attachments
        replyFlag.value = view.isReply

        // draftField is true when cc or bcc holds non-whitespace text. For example, cc "a@b" with
        // an empty bcc gives true, and both blank gives false.
        val isEmpty = ccField.value.isBlank() && bccField.value.isBlank()
        draftField.value = !isEmpty
    }
}

class DraftCloseJob(
    private val engine: MailEngine,
    private val model: ScreenContext,
    private val onDone: () -> Unit,
    private val saveContext: DraftSaveContext,
    private val saveHelper: DraftSaveHelper,
    private val attachmentsField: MutableState<List<Any>>,
    private val bodyRef: MutableLongState,
    private val toField: MutableState<String>,
    private val ccField: MutableState<String>,
    private val bccField: MutableState<String>,
    private val subjectField: MutableState<String>,
    private val bodyField: MutableState<String>,
    private val signatureField: MutableState<String?>,
    private val receiptField: MutableState<Boolean>,
    private val accountId: Long,
    private val replyFlag: MutableState<Boolean>,
    private val errorField: MutableState<String?>,
) {
    suspend fun discard() {
        try {
            // The current fields are saved with false as the last flag, and the call returns a
            // draft id. An id of 0 skips both branches below.
            val id = DraftSupport.saveDraft(
                saveContext,
                engine,
                saveHelper,
                attachmentsField,
                bodyRef,
                toField,
                ccField,
                bccField,
                subjectField,
                bodyField,
                signatureField,
                receiptField,
                accountId,
                replyFlag,
                false,
            )
            if (id != 0L) {
                if (!DraftSupport.isEmptyDraft(
                        toField,
                        ccField,
                        bccField,
                        subjectField,
                        bodyField,
                        signatureField,
                        receiptField,
                    )
                ) {
                    // onDraftSaved runs in the model's scope, so this method does not wait for it
                    // before calling onDone.
                    model.scope.launch { model.onDraftSaved(id) }
                } else {
                    // A draft that DraftSupport counts as empty is removed from the engine after
                    // being saved.
                    engine.discardDraft(id)
                }
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            errorField.value = ErrorResult.from(e)
            // On failure the error is shown and onDone is not called.
            return
        }
        onDone()
    }
}
