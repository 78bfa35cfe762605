/*
 * A three-argument suspend lambda used as a press handler that reports the start and the end of a
 * press. For each press, invoke builds a new task holding the gesture scope and packed offset.
 * That task launches PressTask in scope with the position, then suspends on the gesture scope's f
 * for a Boolean result. It then launches ReleaseTask with that Boolean. Both launched tasks share
 * pressState and interactions.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SnoozeResultTask(
    @JvmField val scope: CoroutineScope,
    @JvmField val pressState: ed1<*>,
    @JvmField val interactions: MutableInteractionSource,
    completion: Continuation?,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    @JvmField
    var started: Boolean = false

    @JvmField
    var pressScope: PressGestureScope? = null

    @JvmField
    var position: Long = 0

    /**
     * A new instance per press keeps the gesture scope and position of overlapping presses apart.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val gestureScope = p1 as PressGestureScope
        val packed = (p2 as Offset).a
        val continuation = Continuation.arg(p3) as Continuation
        val task = SnoozeResultTask(scope, pressState, interactions, continuation)
        task.pressScope = gestureScope
        task.position = packed
        return task.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        if (started) {
            if (!started) {
                qd.w("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            l90.N(outcome)
        } else {
            l90.N(outcome)
            val gestureScope = pressScope
            val packed = position
            // The press task is launched and not awaited, so it runs in scope while this task
            // waits for the release.
            SettingsScreens.launch(scope, null, null, PressTask(pressState, packed, interactions, null, 2), 3)
            started = true
            // Suspends until the press is released or cancelled.
            outcome = gestureScope!!.f(this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome == suspended) {
                return suspended
            }
        }
        // The Boolean comes either directly from f or, after a suspension, as the resume value.
        val released = outcome as Boolean
        SettingsScreens.launch(scope, null, null, ReleaseTask(pressState, released, interactions, null), 3)
        return Unit
    }
}
