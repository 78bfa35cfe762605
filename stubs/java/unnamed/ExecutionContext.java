// Stands in for kotlin.coroutines.CoroutineContext as a cancellation handler receives it.
package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext as a cancellation handler receives it. */
public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
