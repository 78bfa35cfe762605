// Stands in for Kotlin's RestrictedSuspendLambda: a suspend lambda whose completion has no context
// (EmptyCoroutineContext), as for sequence builders.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stands in for Kotlin's RestrictedSuspendLambda: a suspend lambda whose completion has no context
 * (EmptyCoroutineContext), as for sequence builders.
 */
public abstract class RestrictedSuspendBase extends SuspendLambda {
    public RestrictedSuspendBase(kotlin.coroutines.Continuation<?> completion) {
        super(2, completion);
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
