// Stands in for the block of a kotlinx.coroutines flow operator (retryWhen, transform, ...),
// whatever its form.
package unnamed;

/** Stands in for the block of a kotlinx.coroutines flow operator (retryWhen, transform, ...), whatever its form. */
public interface RetryPredicate {
}
