// Stands in for kotlin.coroutines.CoroutineContext under a readable name.
package unnamed;

/** Stands in for kotlin.coroutines.CoroutineContext under a readable name. */
public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
