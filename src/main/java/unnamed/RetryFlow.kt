/*
 * Wraps an upstream flow and picks how to collect it from mode. Mode 0 retries failed collections.
 * Mode 1 and every other value wrap the collector in a TransformCollector, casting the block to a
 * different action type with a different tag.
 */
package unnamed

import kotlin.jvm.internal.Ref

class RetryFlow(
    val upstream: Flow2,
    val block: RetryPredicate,
    val mode: Byte
) : Flow2 {
    override suspend fun collect(collector: Collector) {
        when (mode.toInt()) {
            0 -> {
                // Re-collects the upstream after a failure for as long as the callback allows another attempt
                var attempt = 0L
                var cause: Throwable? = Flow2.collectCatching(upstream, collector)
                while (cause != null) {
                    // The attempt count is 0 for the first retry. A false answer rethrows the
                    // latest failure.
                    if (!((block as RetryCallback).invoke(collector, cause, attempt) as Boolean)) throw cause
                    attempt++
                    cause = Flow2.collectCatching(upstream, collector)
                }
            }
            1 -> {
                (upstream as SourceFlow).collect(TransformCollector(Ref.ObjectRef<Any?>(), collector, block as CollectAction, 3))
            }
            else -> {
                upstream.collect(TransformCollector(Ref.ObjectRef<Any?>(), collector, block as EmitAction, 2))
            }
        }
    }
}
