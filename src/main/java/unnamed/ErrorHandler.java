/*
 * A coroutine exception handler registered as a context element under
 * SharedConstants.errorHandlerKey; exceptions routed to it are dropped.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that silently ignores every exception.
 */
public final class ErrorHandler extends ContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler;

    public ErrorHandler() {
        super(SharedConstants.errorHandlerKey);
        this._preHandler = this;
    }

    @Override
    public final void handleException(final CoroutineContext context, final Throwable t) {
    }
}
