// Stands in for kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope { }): the
// library's own.
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx.coroutines' own ScopeCoroutine (the coroutine of coroutineScope { }), which Kotlin code cannot name as it is internal. */
public class PublicScopeCoroutine extends ScopeCoroutine<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public PublicScopeCoroutine(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(context, continuation);
    }
}
