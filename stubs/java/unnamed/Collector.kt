// Stands in for kotlinx.coroutines' FlowCollector under the name the flow operators use.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx.coroutines' FlowCollector under the name the flow operators use. */
interface Collector : FlowCollector<Any?> {
    /**
     * Hands [value] on from code outside a coroutine (a set walk of the merged callbacks): emit
     * runs at once on this thread, and must not suspend there.
     */
    fun accept(value: Any?) {
        val block: suspend () -> Unit = { emit(value) }
        block.startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
    }

    companion object {
        /** The collector itself when it already is one, else one handing every value on to it. */
        @JvmStatic
        fun of(collector: FlowCollector<Any?>): Collector =
            collector as? Collector ?: object : Collector {
                override suspend fun emit(value: Any?) = collector.emit(value)
            }
    }
}
