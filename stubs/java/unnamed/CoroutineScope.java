// Stands in for kotlinx.coroutines.CoroutineScope under a readable name.
package unnamed;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under a readable name. The scope that
 * kotlinx.coroutines hands to a launched block is passed on as one of these (see Scopes.of).
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
    /** The scope itself when it already is one of these, else a Scopes handing on to it. */
    static Scopes of(kotlinx.coroutines.CoroutineScope scope) {
        return Scopes.of(scope);
    }
}
