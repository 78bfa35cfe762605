package unnamed

import kotlinx.coroutines.flow.FlowCollector
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageDetail

/** The message shown by the message pane: the detail once opened, whether it is loading, its error. */
class MessageDetailState {
    @JvmField
    val detail: MutableState2<Any?> = StateCell(null)

    @JvmField
    val loading: MutableState2<Any?> = StateCell(false)

    @JvmField
    val error: MutableState2<Any?> = StateCell(null)
}

/**
 * Reads the six inputs the message pane opens a message from; a new list each time one of them
 * changes (the snapshot flow keeps only distinct ones).
 */
class StateSnapshot(
    @JvmField val first: ed1<*>,
    @JvmField val second: ed1<*>,
    @JvmField val third: ed1<*>,
    @JvmField val fourth: ed1<*>,
    @JvmField val fifth: ed1<*>,
    @JvmField val sixth: ed1<*>,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = listOf(first.value, second.value, third.value, fourth.value, fifth.value, sixth.value)
}

/**
 * For each snapshot of the inputs: opens message [itemId] through the engine (with the quoted part
 * when the first input is true, fetched again when the second is) and puts the detail into
 * [detailState]; [onResult] gets the detail, failures go to the error.
 */
class SnapshotCollector(
    @JvmField val detailState: MessageDetailState,
    @JvmField val engine: MailEngine,
    @JvmField val onResult: yi0,
    @JvmField val enabled: ed1<*>,
    @JvmField val stateHolder: em1,
    @JvmField val firstInput: ed1<*>,
    @JvmField val secondInput: ed1<*>,
    @JvmField val thirdInput: ed1<*>,
    @JvmField val fourthInput: ed1<*>,
    @JvmField val firstExtra: ed1<*>,
    @JvmField val fifthInput: ed1<*>,
    @JvmField val secondExtra: ed1<*>,
    @JvmField val itemId: Long,
    @JvmField val sixthInput: ed1<*>,
    @JvmField val thirdExtra: ed1<*>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (enabled.value != true) return
        detailState.loading.value = true
        try {
            val refetch = firstInput.value == true
            val allowRemote = secondInput.value == true
            val detail: MessageDetail = engine.openMessage(itemId, refetch, allowRemote)
            stateHolder.h(detail.id)
            detailState.detail.value = detail
            detailState.error.value = null
            onResult.invoke(detail)
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            detailState.error.value = ErrorMessages.describe(e)
        } finally {
            detailState.loading.value = false
        }
    }
}
