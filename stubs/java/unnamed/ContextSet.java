// Stands in for kotlin.coroutines.CoroutineContext as a dispatcher is asked about it.
package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext as a dispatcher is asked about it. */
public interface ContextSet extends kotlin.coroutines.CoroutineContext {
}
