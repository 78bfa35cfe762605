/*
 * Loads one conversation's messages and moves them all with the Archive action.
 */
package unnamed

import uniffi.mail_ffi.MessageAction

internal class ArchiveThreadJob(
    private val model: ScreenContext,
    private val threadId: Long,
) {
    suspend fun run() {
        val messages = model.loadConversation(threadId)
        model.moveMessages(messages, MessageAction.Archive, 1)
    }
}
