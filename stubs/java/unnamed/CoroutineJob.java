// Stands in for kotlinx.coroutines.Job under a readable name.
package unnamed;

/** Stands in for kotlinx.coroutines.Job under a readable name. */
public interface CoroutineJob extends kotlinx.coroutines.Job {
}
