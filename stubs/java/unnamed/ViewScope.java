// Stands in for kotlinx.coroutines.CoroutineScope under the name the activity and receivers use;
// one thing with CoroutineScope.
package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope under the name the activity and receivers use; one thing with CoroutineScope. */
public interface ViewScope extends CoroutineScope {
}
