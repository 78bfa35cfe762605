// Stands in for kotlinx.coroutines' CompletableDeferred as a cancellation handler fails it.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stands in for kotlinx.coroutines' CompletableDeferred as a cancellation handler fails it. */
public final class PendingResult {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public void fail(Throwable cause) {
        deferred.completeExceptionally(cause);
    }
}
