// Stands in for kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope { }): the
// library's own.
package unnamed;

import kotlinx.coroutines.internal.ScopeCoroutine;

/** Stands in for kotlinx.coroutines' ScopeCoroutine (the coroutine of coroutineScope { }): the library's own. */
public class id0 extends ScopeCoroutine<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public id0(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context) {
        super(context, continuation);
    }
}
