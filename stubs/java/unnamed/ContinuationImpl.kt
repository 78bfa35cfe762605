// Stands in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal), the state machine of a
// suspend function or lambda: resuming runs invokeSuspend and hands its outcome on to the
// completion, the way the stdlib's BaseContinuationImpl does.
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands in for Kotlin's ContinuationImpl (kotlin.coroutines.jvm.internal), the state machine of a
 * suspend function or lambda: resuming runs invokeSuspend and hands its outcome on to the
 * completion, the way the stdlib's BaseContinuationImpl does. invokeSuspend takes the result as
 * compiled code holds it: a value, or a kotlin.Result.Failure (see ResultChecks).
 * Written in Kotlin so that Kotlin subclasses see resumeWith(Result) implemented.
 */
abstract class ContinuationImpl(completion: kotlin.coroutines.Continuation<*>?) : Continuation {
    private val completion: Continuation? = Continuation.of(completion)
    private var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    /** This continuation dispatched by the interceptor (dispatcher) of its context. */
    override fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    private fun releaseIntercepted() {
        val current = intercepted
        if (current != null && current !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(current)
        }
        intercepted = this
    }

    final override fun resumeWith(result: kotlin.Result<Any?>) {
        var current = this
        var param: Any? = result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull()
        while (true) {
            val next = current.completion ?: error("Trying to resume a continuation without completion")
            val outcome: Any? = try {
                val value = current.invokeSuspend(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                ResultChecks.failure(exception)
            }
            current.releaseIntercepted()
            if (next is ContinuationImpl) {
                current = next
                param = outcome
            } else {
                ResultChecks.resume(next, outcome)
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
