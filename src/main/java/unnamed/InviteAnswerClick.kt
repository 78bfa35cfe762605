package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uniffi.mail_ffi.InviteAnswer
import uniffi.mail_ffi.MailEngine
import uniffi.mail_ffi.MessageDetail

/*
 * The invite part's lambdas (InviteContent.InviteSection).
 */

/** An answer to the invite (accept, maybe, decline): sent through the engine (answerInvite); a failure goes to onError. */
class InviteAnswerClick(
    @JvmField val scope: CoroutineScope,
    @JvmField val submitting: ed1<Any?>,
    @JvmField val engine: MailEngine,
    @JvmField val detail: MessageDetail,
    @JvmField val answer: InviteAnswer,
    @JvmField val onError: yi0,
    @JvmField val answerState: ed1<Any?>,
    @JvmField val changing: ed1<Any?>,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (submitting.value == true) return Unit
        submitting.value = true
        scope.launch { answerInvite(engine, detail, answer, onError::invoke, answerState as ed1<InviteAnswer?>, changing as ed1<Boolean>, submitting as ed1<Boolean>) }
        return Unit
    }
}

/** "Change" on an answered invite: the answers show again. */
class DismissClick(@JvmField val changing: ed1<Any?>, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        changing.value = true
        return Unit
    }
}

/** An answer button's label. */
class AnswerLabelContent(@JvmField val labelRes: Int, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        Texts.emit(composer, composer.context.getString(labelRes), null, 1)
        return Unit
    }
}

/** The answer a newly opened message carries becomes the one shown. */
class ProviderScope(
    @JvmField val detail: MessageDetail,
    @JvmField val answerState: ed1<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation?,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        answerState.value = detail.inviteAnswer
        return Unit
    }
}

/** Replays the invite part. */
class ScopeUpdater(
    @JvmField val engine: MailEngine,
    @JvmField val detail: MessageDetail,
    @JvmField val onError: yi0,
    @JvmField val changed: Int,
    @JvmField val kind: Byte,
) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        InviteContent.InviteSection(engine, detail, onError, p1 as Composer, changed or 1)
        return Unit
    }
}
