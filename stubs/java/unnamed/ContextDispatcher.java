// Stands in for kotlinx.coroutines.CoroutineDispatcher as the files extend it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.CoroutineDispatcher as the files extend it. A dispatch runs the
 * block at once, in the thread that resumes.
 */
public abstract class ContextDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        block.run();
    }
}
