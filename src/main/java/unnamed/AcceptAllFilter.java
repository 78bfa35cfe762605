/*
 * Dispatcher whose isDispatchNeeded returns true for every context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class AcceptAllFilter extends ContextDispatcher {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final DispatchPolicy policy = s30.a;

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        // getClass throws NullPointerException on a null context, and the next line checks policy
        // the same way.
        context.getClass();
        policy.getClass();
        return !false;
    }
}
