// Stands in for kotlinx.coroutines.CoroutineScope under the name the action runner uses; one thing
// with CoroutineScope.
package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope under the name the action runner uses; one thing with CoroutineScope. */
public interface LaunchScope extends CoroutineScope {
}
