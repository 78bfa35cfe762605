// Stands in for the collector of a kotlinx.coroutines flow operator: each upstream value goes to
// block with the downstream collector; last keeps the latest value.
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Stands in for the collector of a kotlinx.coroutines flow operator: each upstream value goes to
 * block with the downstream collector; last keeps the latest value.
 */
class TransformCollector(
    @JvmField val last: Ref.ObjectRef<Any?>,
    @JvmField val downstream: Collector,
    @JvmField val block: CollectAction,
    @JvmField val kind: Int,
) : Collector {
    override suspend fun emit(value: Any?) {
        last.element = value
        block.invoke(downstream, value)
    }
}
