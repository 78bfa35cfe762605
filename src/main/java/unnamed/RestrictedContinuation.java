/*
 * Base continuation for coroutines with restricted suspension. The constructor rejects a non-null
 * parent whose context isn't EmptyCoroutineContext, and getContext reports EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class RestrictedContinuation extends ContinuationImpl {
    public RestrictedContinuation(Continuation continuation) {
        super(continuation);
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.INSTANCE) {
            Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            // throw null raises a NullPointerException after the error is logged.
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
