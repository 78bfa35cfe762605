// Stands in for kotlinx.coroutines.CoroutineScope under the name the tasks use; one thing with
// CoroutineScope.
package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope under the name the tasks use; one thing with CoroutineScope. */
public interface TaskScope extends CoroutineScope {
}
