/*
 * Maps each argument through the suspending block and emits the result upstream.
 */
package unnamed

class FlowTransformWrapper(
    private val block: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(upstream: Collector, argument: Any?) {
        val value = block(argument)
        upstream.emit(value)
    }
}
