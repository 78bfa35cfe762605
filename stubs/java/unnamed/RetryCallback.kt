// Stands in for the predicate of kotlinx.coroutines' retryWhen: (collector, cause, attempt) to
// whether to retry.
package unnamed

/** Stands in for the predicate of kotlinx.coroutines' retryWhen: (collector, cause, attempt) to whether to retry. */
fun interface RetryCallback : RetryPredicate {
    suspend fun invoke(collector: Any?, cause: Throwable, attempt: Long): Any?
}
