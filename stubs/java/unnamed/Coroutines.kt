// Stands in for kotlinx.coroutines' builders (launch, withContext) and delay as the files call
// them.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Stands in for kotlinx.coroutines' builders (launch, withContext) and delay as the files call
 * them. A block is any Function2 of (scope, continuation), such as a SuspendLambda: it gets the library's
 * scope and the library's continuation as a Continuation. A call made with a continuation of
 * this project (a SuspendLambda) runs inside a compiled suspend lambda, so that it comes back through the
 * dispatcher of the caller's context, as a compiled caller would.
 */
object Coroutines {
    /**
     * launch(scope, context, start, block); flags bit 1 leaves the context default (empty), bit 2
     * the start default (CoroutineStart.DEFAULT), as the compiled default-argument call does. start
     * is a CoroutineStart.
     */
    @JvmStatic
    fun launch(
        scope: kotlinx.coroutines.CoroutineScope,
        context: CoroutineContext?,
        start: Any?,
        block: Function2<*, *, *>,
        flags: Int,
    ): Job {
        val ctx = if (flags and 1 != 0 || context == null) EmptyCoroutineContext else context
        val mode = when {
            flags and 2 != 0 || start == null -> CoroutineStart.DEFAULT
            else -> start as CoroutineStart
        }
        return scope.launch(ctx, mode) { call(block, this) }
    }

    /** withContext(context, block), called with the caller's continuation. */
    @JvmStatic
    fun runOn(context: CoroutineContext, block: Function2<*, *, *>, continuation: Any?): Any? =
        resumeWithin(continuation) { kotlinx.coroutines.withContext(context) { call(block, this) } }

    /** delay(timeMillis), called with the caller's continuation. */
    @JvmStatic
    fun delay(timeMillis: Long, continuation: Any?): Any? =
        resumeWithin(continuation) { kotlinx.coroutines.delay(timeMillis) }

    /** flow.collect(collector), called with the caller's continuation. */
    @JvmStatic
    fun collect(flow: Any?, collector: Any?, continuation: Any?): Any? =
        resumeWithin(continuation) {
            @Suppress("UNCHECKED_CAST")
            (flow as Flow<Any?>).collect(collector as FlowCollector<Any?>)
        }

    /** The block as kotlinx.coroutines runs a suspend block with a scope receiver. */
    @JvmStatic
    fun adapt(block: Function2<*, *, *>): suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { call(block, this) }

    /** Runs block(scope, continuation) as a suspend call. */
    suspend fun call(block: Function2<*, *, *>, scope: kotlinx.coroutines.CoroutineScope): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            @Suppress("UNCHECKED_CAST")
            (block as Function2<Any?, Any?, Any?>).invoke(scope, Continuation.of(continuation))
        }

    /** Runs body for a caller that holds only its continuation; the outcome, or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun resumeWithin(continuation: Any?, body: suspend () -> Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)
    }
}
