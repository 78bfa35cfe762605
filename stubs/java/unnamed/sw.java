// Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name; one thing with
// CoroutineScope.
package unnamed;

/** Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name; one thing with CoroutineScope. */
public interface sw extends CoroutineScope {
}
