// Stands in for kotlinx.coroutines.CoroutineExceptionHandler as the files implement it: the
// library's handleException hands on to the one taking an ExecutionContext.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Stands in for kotlinx.coroutines.CoroutineExceptionHandler as the files implement it: the
 * library's handleException hands on to the one taking an ExecutionContext.
 */
public interface ExceptionHandler extends CoroutineExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        handleException(context instanceof ExecutionContext ? (ExecutionContext) context : null, exception);
    }
}
