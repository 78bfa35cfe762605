/*
 * A one-argument suspend lambda with three behaviours chosen by kind, each using target as a
 * different type. Kind 0 schedules DueAlarm's dueSpec with a MailerApp and its engine. Kind 1
 * takes an InboxModel's pending launch and, if a launcher exists, starts it with the pending
 * AnnotatedString and the TextRange's packed value. Kind 2 sets a SwitchHolder's active state to
 * true and suspends, leaving its continuation in the holder for another part of the program to
 * resume. In every kind the started flag separates the first run from a resume, which only ends
 * the task with Unit.
 */
package unnamed

import dev.me0w.mailer.DueAlarm
import dev.me0w.mailer.MailerApp
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * target must be a MailerApp for kind 0, an InboxModel for kind 1, and a SwitchHolder for any
 * other kind.
 */
class MailerLaunchTask(@JvmField val target: Any, completion: Continuation?, @JvmField val kind: Byte) : SuspendLambda(1, completion), yi0 {
    @JvmField
    var started: Boolean = false

    /**
     * Casting here means a target of the wrong type for its kind throws ClassCastException as soon
     * as a copy is made. Kinds above 2 are copied as 2.
     */
    override fun create(completion: Continuation): Continuation {
        return when (kind.toInt()) {
            0 -> MailerLaunchTask(target as MailerApp, completion, 0)
            1 -> MailerLaunchTask(target as InboxModel, completion, 1)
            else -> MailerLaunchTask(target as SwitchHolder, completion, 2)
        }
    }

    override fun g(p1: Any?): Any? {
        val unit = Unit
        val continuation = p1 as Continuation
        return (create(continuation) as MailerLaunchTask).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = Unit
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        l90.N(result)
                    } else {
                        qd.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    l90.N(result)
                    // The engine is taken from the app on every run, not captured when the task is
                    // built.
                    val scheduler = DueAlarm.dueSpec
                    val app = target as MailerApp
                    val engine = app.getEngine()
                    // Set before schedule, because that call may suspend and the resume must not
                    // schedule again.
                    started = true
                    if (scheduler.schedule(app, engine, this) == suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                val model = target as InboxModel
                if (started) {
                    if (started) {
                        l90.N(result)
                    } else {
                        qd.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    l90.N(result)
                    // If pendingLaunch returns null or the model has no launcher, the task ends at
                    // once with Unit and started stays false.
                    val pending = model.pendingLaunch()
                    if (pending != null) {
                        val launchArgument = pending.first as AnnotatedString
                        // Only the TextRange's packed field a is passed to the launcher, not the
                        // TextRange object.
                        val packedValue = (pending.second as TextRange).a
                        val launcher = model.launcher
                        if (launcher != null) {
                            started = true
                            val outcome = launcher.start(launchArgument, packedValue, this)
                            // Any outcome other than the suspension marker counts as Unit.
                            if ((if (outcome != suspended) unit else outcome) == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }

            else -> {
                if (started) {
                    if (started) {
                        l90.N(result)
                    } else {
                        qd.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    l90.N(result)
                    val holder = target as SwitchHolder
                    started = true
                    // The cancellable continuation wraps this task, so resuming it resumes the
                    // task and then takes the started branch.
                    val cont = sl(1, n80.E(this))
                    cont.r()
                    val state = holder.state
                    // active becomes true before the continuation is stored, so anything reacting
                    // to active may find the continuation not yet in place.
                    state.active.setValue(true)
                    // Resumed later by whoever holds the stored continuation.
                    holder.continuation = cont
                    // Suspends unless the stored continuation was resumed before q was called.
                    if (cont.q() == suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
