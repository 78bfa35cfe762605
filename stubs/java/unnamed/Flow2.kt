// Stands in for kotlinx.coroutines' Flow under the name the flow operators use: collect takes a
// Collector, and the flow also passes as a library Flow.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Stands in for kotlinx.coroutines' Flow under the name the flow operators use: collect takes a
 * Collector, and the flow also passes as a library Flow.
 */
interface Flow2 : Flow<Any?> {
    suspend fun collect(collector: Collector)

    override suspend fun collect(collector: FlowCollector<Any?>) = collect(Collector.of(collector))

    companion object {
        /**
         * Collects flow into collector; a failure of the upstream is returned, while one of the
         * collector is thrown on (the library's catch operator).
         */
        @JvmStatic
        suspend fun collectCatching(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
            var cause: Throwable? = null
            flow.catch { cause = it }.collect(collector)
            return cause
        }
    }
}
