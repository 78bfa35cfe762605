package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8 merged kotlinx.coroutines' FlowCollector with one of the app's suspend lambdas into this
 * class. As a collector (the stand-in part) it hands every value on to the downstream collector.
 * As the lambda of kind 1 it is the wait of the reply-mode strip during the long-press timeout:
 * holder gets true when the touch ends (a tap, which dismisses at index 0) and false when it is
 * cancelled; if the timeout comes first, holder stays unset and the selection gesture starts.
 */
class ValueCollector<T> private constructor(
    private val downstream: FlowCollector<T>?,
    private val holder: Ref.ObjectRef<Any?>?,
    @JvmField val kind: Int,
) : FlowCollector<T>, suspend (Any?) -> Unit {
    constructor(downstream: FlowCollector<T>) : this(downstream, null, -1)

    companion object {
        /** The lambda of kind [kind] over [holder]; it collects nothing, so its type is Any?. */
        @Suppress("UNUSED_PARAMETER")
        operator fun invoke(holder: Ref.ObjectRef<Any?>, completion: Continuation?, kind: Int): ValueCollector<Any?> =
            ValueCollector(null, holder, kind)
    }

    override suspend fun emit(value: T) {
        downstream!!.emit(value)
    }

    override suspend fun invoke(scope: Any?) {
        val up = (scope as MeasureScopeDelegate).awaitUpOrCancel(PointerPass.Main)
        holder!!.element = up != null
    }
}
