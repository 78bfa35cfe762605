/*
 * Marks a message seen in the engine, then refreshes the cached rows and unread counts.
 */
package unnamed

import android.util.Log
import uniffi.mail_ffi.MessageAction

suspend fun MarkReadTask(viewModel: MailViewModel, messageId: Long) { try {
viewModel.engine.act(messageId, MessageAction.Seen(true))
} catch (e: Exception) {
Log.w("MailState", "mark read: " + MailErrorMessages.format(e))
}
// Runs even if the engine call failed; a null list stays null.
val value = viewModel.messages.value
val list = value?.map { row ->
    if (row.id == messageId) row.copy(seen = true) else row
}
viewModel.messages.value = list
viewModel.loadUnreadCounts()
}
