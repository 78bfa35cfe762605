/*
 * Opens one message through the engine when auto-open is enabled and publishes its detail. It then
 * marks the message read, fetches a missing body once and reopens, and sends a read receipt if
 * settings ask for one. Any failure, except cancellation or a receipt failure, lands in the error
 * state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageDetail

internal class OpenMessageAction(
  private val engine: MailEngine,
  private val messageId: MessageRef,
  private val forceRefresh: Boolean,
  private val autoOpenState: ed1<Boolean>,
  private val viewModel: MailViewModel,
  private val settingsState: ed1<AccountSettings>,
  private val detailState: ed1<MessageDetail?>,
  private val bodyRequestedState: ed1<Boolean>,
  private val allowRemoteState: ed1<Boolean>,
  private val errorState: ed1<String?>
) {
  suspend operator fun invoke() {
    if (!autoOpenState.value) return
    try {
      val openedDetail = engine.openMessage(messageId.longValue(), forceRefresh, allowRemoteState.value)
      detailState.value = openedDetail
      // The local mark shows at once, while the engine call is launched in the view model's scope
      // rather than as a child of this call.
      if (!openedDetail.seen) {
        val id = messageId.longValue()
        viewModel.markSeenLocally(setOf(id))
        viewModel.scope.launch { viewModel.markReadAsync(id) }
      }
      // The flag stops overlapping runs from starting a second download, and the finally clears it
      // even when the download fails.
      if (openedDetail.bodyMissing && !bodyRequestedState.value) {
        bodyRequestedState.value = true
        try {
          engine.downloadMessage(messageId.longValue())
          detailState.value = engine.openMessage(
            messageId.longValue(),
            forceRefresh,
            allowRemoteState.value
          )
        } finally {
          bodyRequestedState.value = false
        }
      }
      if (
        settingsState.value.sendReadReceipts &&
        openedDetail.receiptTo != null &&
        !openedDetail.receiptSent
      ) {
        try {
          engine.sendReceipt(messageId.longValue(), true)
          // Copying the current detail keeps a body that was just reopened.
          detailState.value = detailState.value?.copy(
            receiptSent = true
          )
        } catch (e: CancellationException) {
          // Cancellation is rethrown so the coroutine still stops, while other receipt errors are
          // dropped without setting the error state.
          throw e
        } catch (_: Exception) {
        }
      }
    } catch (e: CancellationException) {
      throw e
    } catch (err: Exception) {
      errorState.value = err.toErrorResult()
    }
  }
}
