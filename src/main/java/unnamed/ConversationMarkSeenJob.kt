/*
 * Loads a conversation's messages into shared state and marks its unread ones as seen. Until the
 * account is ready it clears the list and returns. Otherwise it publishes the rows. Only when
 * there is more than one row does it record the first row's id in the selection tracker and send
 * one Seen(true) update for the unread ids plus the conversation id.
 */
package unnamed

import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageRow

class ConversationMarkSeenJob(
    private val engine: MailEngine,
    private val conversationId: Long,
    private val actions: MailViewModel,
    private val accountState: MutableState2<AccountSettings>,
    private val messages: MutableState2<List<MessageRow>>,
    private val loading: MutableState2<Boolean>,
    private val selectionTracker: MessageRef,
) {
    suspend operator fun invoke() {
        if (!accountState.value.ready) {
            messages.value = emptyList()
            loading.value = true
            return
        }

        // A failing engine call is treated as an empty conversation rather than thrown.
        val rows = try {
            engine.conversation(conversationId)
        } catch (e: Exception) {
            emptyList()
        }
        messages.value = rows

        // Mark unread messages as read.
        if (rows.size > 1) {
            val selected = rows.first().id
            selectionTracker.id = selected

            val ids = rows.filter {
                !it.seen
            }.map {
                it.id
            }.takeUnless {
                it.isEmpty()
            }?.plus(conversationId)
            if (ids != null) {
                actions.updateMessages(ids, MessageAction.Seen(true))
                messages.value = rows.map {
                    it.copy(seen = true)
                }
            }
        }

        loading.value = true
    }
}
