/*
 * Runs one step of a coroutine against a shared counter, chosen by mode: mode 0 advances the
 * counter to one above its current value, mode 1 to one below, and any other mode hands a Block to
 * the counter's run on Dispatcher.Default. create copies the counter and mode into a fresh
 * instance, and invoke starts that copy with Unit. In invokeSuspend, the started flag separates
 * the first entry, which issues the suspending call, from a later resume, which only checks the
 * delivered result and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * mode picks the behaviour: 0 moves the counter up, 1 moves it down, and anything else runs a
 * Block.
 */
class CounterAdvanceCoroutine(val counter: Counter, completion: Continuation?, val mode: Byte) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until the suspending call has been issued, so a resume with started true goes
     * straight to the result check.
     */
    var started = false

    /**
     * Any mode other than 0 or 1 becomes 2 in the copy, which keeps the same Block behaviour in
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation =
        when (mode.toInt()) {
            0 -> CounterAdvanceCoroutine(this.counter, completion, 0)
            1 -> CounterAdvanceCoroutine(this.counter, completion, 1)
            else -> CounterAdvanceCoroutine(this.counter, completion, 2)
        }

    /**
     * Builds a fresh instance for the given completion and runs its first step with Unit as the
     * initial result.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation?) as CounterAdvanceCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val c = counter
        // Marker returned to the caller when the counter call suspends; the continuation re-enters
        // invokeSuspend later with the result.
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (!started) {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (ignored: IllegalArgumentException) {
                        // an out-of-range target is ignored
                    }
                    return Unit
                }
                // First entry: a failed start result is thrown here, outside the try, so it is not
                // swallowed.
                ResultUtils.throwOnFailure(result)
                try {
                    // The target is derived from the current value: a counter at 5 is asked to
                    // reach 6.
                    val target = c.value() + 1
                    // Set before advance so that, if advance suspends, the resume goes through the
                    // started branch.
                    started = true
                    if (c.advance(target, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: IllegalArgumentException) {
                    // an out-of-range target is ignored
                }
                return Unit
            }
            1 -> {
                if (started) {
                    if (!started) {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (ignored: IllegalArgumentException) {
                        // an out-of-range target is ignored
                    }
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                try {
                    // Mirror of mode 0: a counter at 5 is asked to reach 4.
                    val target = c.value() - 1
                    started = true
                    if (c.advance(target, this) === suspended) {
                        return suspended
                    }
                } catch (ignored: IllegalArgumentException) {
                    // an out-of-range target is ignored
                }
                return Unit
            }
            else -> {
                if (started) {
                    if (!started) {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Unlike the advance modes, a failure on resume here propagates, including
                    // IllegalArgumentException.
                    ResultUtils.throwOnFailure(result)
                    return Unit
                }
                ResultUtils.throwOnFailure(result)
                // No IllegalArgumentException handling wraps this run call, so its failures reach
                // the caller.
                val block = Block(2, null, 1)
                started = true
                if (c.run(Dispatcher.Default, block, this) === suspended) {
                    return suspended
                }
                return Unit
            }
        }
    }
}
