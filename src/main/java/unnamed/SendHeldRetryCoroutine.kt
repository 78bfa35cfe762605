/*
 * Implements the held-send retry as a resumable state machine keyed by state. State 0 is a fresh
 * start, 1 waits on sendHeld, 2 waits on the pause after a successful send, and 3 and 4 wait on
 * performAccountAction after a connect or timeout failure. Each branch that returns normally,
 * rather than suspending or failing on resume, reaches clearUndo and refreshCounts at the bottom
 * of invokeSuspend.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import uniffi.mail_ffi.MailException
import uniffi.mail_ffi.SendOutcome

/**
 * Sends a held message. Connection and timeout failures are handed to
 * [MailViewModel.performAccountAction], other failures are reported; the held state is
 * cleared and the counts are refreshed in every case.
 */
class SendHeldRetryCoroutine(val viewModel: MailViewModel, val undo: UndoState, completion: Continuation?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 start, 1 awaiting send, 2 awaiting pause, 3 and 4 awaiting the account action; any other
     * value is reported as a resume before invoke.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation?): Continuation =
        SendHeldRetryCoroutine(viewModel, undo, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation?) as SendHeldRetryCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The undo id is read on every entry, because sendHeld and clearUndo both need it after
        // any resume.
        val a = undo.id
        val suspended = COROUTINE_SUSPENDED
        when (state.toInt()) {
            0, 1, 2 -> {
                if (state.toInt() == 0) {
                    ResultUtils.throwOnFailure(result)
                }
                try {
                    if (state.toInt() == 2) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        var sent = result
                        if (state.toInt() == 0) {
                            this.state = 1
                            // state becomes 1 before the call, so a resume skips re-sending and
                            // reads the outcome from result.
                            sent = viewModel.engine.sendHeld(a, this)
                            if (sent === suspended) {
                                return suspended
                            }
                        } else {
                            ResultUtils.throwOnFailure(result)
                        }
                        // A null outcome skips both the note update and the pause.
                        val sendOutcome = sent as SendOutcome?
                        if (sendOutcome != null) {
                            viewModel.errorState.updateState(null, UndoState.withNote(undo, sendOutcome.note, 49))
                            // The pause is 4000 ms when the outcome carries a note and 1500 ms
                            // otherwise.
                            val pause = if (sendOutcome.note != null) 4000L else 1500L
                            this.state = 2
                            if (Delays.delay(pause, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } catch (e: MailException.Connect) {
                    // Failures delivered when resuming in state 1 or 2 are also inside this try,
                    // so they reach these same handlers.
                    this.state = 3
                    if (viewModel.performAccountAction(undo, this) === suspended) {
                        return suspended
                    }
                } catch (e: MailException.Timeout) {
                    this.state = 4
                    if (viewModel.performAccountAction(undo, this) === suspended) {
                        return suspended
                    }
                } catch (e: Exception) {
                    // Other exceptions become a user-facing error message, and flow still
                    // continues to the cleanup.
                    viewModel.error.value = MailErrorMessages.from(e)
                }
            }
            // Resuming after the account action only checks its result before the cleanup.
            3, 4 -> ResultUtils.throwOnFailure(result)
            else -> {
                Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        viewModel.clearUndo(a)
        viewModel.refreshCounts()
        return Unit
    }
}
