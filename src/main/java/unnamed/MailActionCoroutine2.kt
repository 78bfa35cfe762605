/*
 * Runs mail actions (answering an invite, moving messages, loading raw source and starting a
 * reply) as suspend functions that report results through Compose state. Each engine call rethrows
 * CancellationException so coroutine cancellation still propagates. Any other exception is turned
 * into a message by MailErrorMessages.from and passed to a callback or an error state. Busy and
 * reply flags are reset in finally blocks, so they clear on both success and failure.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import uniffi.mail_ffi.InviteAnswer
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageAction
import uniffi.mail_ffi.MessageDetail
import uniffi.mail_ffi.ReplyMode

internal suspend fun answerInvite(
    engine: MailEngine,
    detail: MessageDetail,
    answer: InviteAnswer,
    onError: Function1<Any?, Any?>,
    answerState: MutableState<InviteAnswer?>,
    pendingState: MutableState<Boolean>,
    busyState: MutableState<Boolean>
) {
    try {
        engine.answerInvite(detail.id, answer)
        answerState.value = answer
        pendingState.value = false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onError.invoke(MailErrorMessages.from(e))
    } finally {
        busyState.value = false
    }
}

internal suspend fun applyAction(
    screen: ScreenContext,
    ids: ArrayList<Long>,
    action: MessageAction
) {
    // Each id may resolve to several messages, and distinct stops a message reached from two ids
    // from being moved twice. ids.size passes the original count, so two ids resolving to three
    // messages pass 2.
    screen.moveMessages(ids.flatMap { screen.resolveMessages(it) }.distinct(), action, ids.size)
}

internal suspend fun loadMessageSource(
    engine: MailEngine,
    fallback: String,
    visible: MutableState<Boolean>,
    source: MutableState<String?>,
    message: MessageRef,
    error: MutableState<Any?>,
) {
    // Only loads once, while the source view is shown and nothing has been loaded yet
    if (visible.value && source.value == null) try {
        // A null source from the engine shows the fallback text instead.
        source.value = engine.messageSource(message.id) ?: fallback
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // On failure the source view is hidden and the error is shown in its place.
        visible.value = false
        error.value = MailErrorMessages.from(e)
    }
}

internal suspend fun beginReply(
    callback: Function1<Any?, Any?>,
    engine: MailEngine,
    detail: MessageDetail,
    mode: ReplyMode,
    errorState: MutableState<Any?>,
    replyState: MutableState<Boolean>
) {
    try {
        callback.invoke(engine.startReply(detail.id, mode))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        errorState.value = MailErrorMessages.from(e)
    } finally {
        replyState.collapse()
    }
}
