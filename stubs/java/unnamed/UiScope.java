// Stands in for kotlinx.coroutines.CoroutineScope under the name the screens use; one thing with
// CoroutineScope.
package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope under the name the screens use; one thing with CoroutineScope. */
public interface UiScope extends CoroutineScope {
}
