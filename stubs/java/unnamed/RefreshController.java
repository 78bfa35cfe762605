// Stand-in for library code the shrinker merged under this name: a controller that runs a primary
// task and completes a secondary one in its scope. Plain: called members only.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public class RefreshController {
    public final Object scope;
    public final Runnable primaryTask;
    public final CompletableDeferred<Object> secondaryTask = CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    public RefreshController(Object scope, Runnable primaryTask) {
        this.scope = scope;
        this.primaryTask = primaryTask;
    }
}
