// Stands in for kotlinx.coroutines' FlowCollector under the name the flow operators use.
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Stands in for kotlinx.coroutines' FlowCollector under the name the flow operators use. */
interface Collector : FlowCollector<Any?> {
    companion object {
        /** The collector itself when it already is one, else one handing every value on to it. */
        @JvmStatic
        fun of(collector: FlowCollector<Any?>): Collector =
            collector as? Collector ?: object : Collector {
                override suspend fun emit(value: Any?) = collector.emit(value)
            }
    }
}
