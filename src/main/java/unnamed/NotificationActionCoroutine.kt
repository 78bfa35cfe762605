/*
 * Coroutine body for two unrelated jobs chosen by kind, with the constructor fields reused to
 * carry different data for each. The action path looks up the account's email, dismisses the
 * message's notifications, runs the engine action, then runs a follow-up on the main dispatcher,
 * finishing the broadcast's pending result on every exit. The selection path asks a TextClassifier
 * for a suggested selection, then either hands off to the provider's classify or stores a built
 * result under the provider's lock.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.textclassifier.TextClassifier
import android.view.textclassifier.TextSelection

import dev.me0w.mailer.MailerApp

import kotlinx.coroutines.Dispatchers

import uniffi.mail_ffi.AccountInfo
import uniffi.mail_ffi.MessageAction

// kind 0 runs a notification action, kind 1 classifies a text selection
class NotificationActionCoroutine private constructor(
    val kind: Byte,
    val app: MailerApp?,
    val context: Context?,
    val accountId: Long,
    val messageId: Long,
    val action: MessageAction?,
    val payload: Any?,
    val result: Any?
) : suspend (Any?) -> Any? {

    constructor(
        app: MailerApp,
        context: Context,
        accountId: Long,
        messageId: Long,
        action: MessageAction,
        intent: Intent,
        result: BroadcastReceiver.PendingResult
    ) : this(0, app, context, accountId, messageId, action, intent, result)

    /**
     * Here messageId carries the packed start and end of the requested range, and result carries
     * the provider; app, context and action stay null.
     */
    constructor(
        range: Long,
        provider: SelectionProvider,
        text: CharSequence
    ) : this(1, null, null, 0L, range, null, text, provider)

    /**
     * The input is ignored for kind 0 and must be the TextClassifier for kind 1.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val pendingResult = this@NotificationActionCoroutine.result as BroadcastReceiver.PendingResult
                val mailerApp = this@NotificationActionCoroutine.app!!
                try {
                    try {
                        // An unknown account id yields an empty sender string instead of failing.
                        val senderEmail = (mailerApp.engine.accounts().firstOrNull<AccountInfo> { t -> t.id == accountId }?.email ?: "")
                        // Dismissal comes before the engine call, so the notification is cleared
                        // even when the action then throws.
                        MailNotifier.dismissMessageNotifications(this@NotificationActionCoroutine.context!!, accountId, senderEmail, listOf<Long>(messageId))
                        mailerApp.engine.act(messageId, this@NotificationActionCoroutine.action!!)
                        CoroutineLauncher.withContext(
                            Dispatchers.Main,
                            AccountActionCoroutine(mailerApp, accountId, 0)
                        )
                    } catch (e: Exception) {
                        // Failures are only logged, using the Intent's action name, so the
                        // broadcast still completes through the finally block.
                        Log.w("NotificationActions", "${(this@NotificationActionCoroutine.payload as Intent).action} of $messageId failed: ${ErrorFormatter.describe(e)}")
                    }
                    return Unit
                } finally {
                    pendingResult.finish()
                }
            }

            else -> {
                val selectionProvider = this@NotificationActionCoroutine.result as SelectionProvider
                val text = this@NotificationActionCoroutine.payload as CharSequence
                val classifier = input as TextClassifier
                val builder = TextSelection.Request.Builder(
                    text,
                    TextRange.start(messageId),
                    TextRange.end(messageId)
                ).setDefaultLocales(selectionProvider.defaultLocales())
                builder.setIncludeTextClassification(true)
                val selection = classifier.suggestSelection(builder.build())
                // Packs the suggested start and end indices into one Long, which both branches use
                // and which is wrapped as the returned range.
                val range = OffsetHelper.packInts(selection.selectionStartIndex, selection.selectionEndIndex)
                if (selection.textClassification == null) {
                    selectionProvider.classify(text, range, classifier)
                } else {
                    val textClassification = selection.textClassification!!
                    val classified = selectionProvider.buildResult(text, range, textClassification)
                    // The result state is written only while holding the provider's lock.
                    val lock = selectionProvider.lock
                    lock.lock()
                    try {
                        selectionProvider.resultState.value = classified
                    } finally {
                        lock.unlock(null)
                    }
                }
                return TextRange(range)
            }
        }
    }
}
