// Stands in for the block of a kotlinx.coroutines flow operator run on each value: (collector,
// value).
package unnamed

/** Stands in for the block of a kotlinx.coroutines flow operator run on each value: (collector, value). */
fun interface CollectAction : RetryPredicate {
    suspend fun invoke(collector: Any?, value: Any?): Any?
}
