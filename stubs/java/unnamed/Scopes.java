// Stands in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Stands in for kotlinx.coroutines' CoroutineScope(context) factory. Its scopes hand on to the
 * library's own scope and pass under every scope name the files use.
 */
public final class Scopes implements sw, ViewScope, TaskScope, UiScope, LaunchScope {
    private final kotlinx.coroutines.CoroutineScope scope;

    private Scopes(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    /** CoroutineScope(context): a scope over the context, with a Job added when it has none. */
    public static Scopes scopeOf(CoroutineContext context) {
        return new Scopes(CoroutineScopeKt.CoroutineScope(context));
    }

    /** The scope itself when it already is one of these, else one handing on to it. */
    public static Scopes of(kotlinx.coroutines.CoroutineScope scope) {
        if (scope == null || scope instanceof Scopes) {
            return (Scopes) scope;
        }
        return new Scopes(scope);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    public String toString() {
        return scope.toString();
    }
}
