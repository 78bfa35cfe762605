// Stands in for kotlinx.coroutines' Flow as an upstream of a flow operator: collect with a
// collector.
package unnamed

/** Stands in for kotlinx.coroutines' Flow as an upstream of a flow operator: collect with a collector. */
interface SourceFlow {
    suspend fun collect(collector: Any?)
}
