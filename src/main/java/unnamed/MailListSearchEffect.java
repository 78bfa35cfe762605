/*
 * Runs as a one-shot coroutine body. e builds a fresh instance bound to the caller's continuation
 * through create, then runs invokeSuspend at once. Since invokeSuspend never suspends, the call
 * finishes before returning Unit. The open state is shared with the screen that passed it in.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The mail list's search-request effect: when the screen was opened asking for search, the search
 * field opens and the request is marked handled.
 */
public final class MailListSearchEffect extends SuspendLambda implements cj0 {
    public final boolean searchRequested;
    public final Function0<Object> onSearchHandled;
    public final ed1 searchOpen;

    public MailListSearchEffect(boolean searchRequested, Function0<Object> onSearchHandled, ed1 searchOpen, Continuation completion) {
        super(2, completion);
        this.searchRequested = searchRequested;
        this.onSearchHandled = onSearchHandled;
        this.searchOpen = searchOpen;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MailListSearchEffect(this.searchRequested, this.onSearchHandled, this.searchOpen, completion);
    }

    @Override
    public final Object e(Object value, Object completion) {
        // The value handed to create is not stored, and invokeSuspend always starts from Unit.
        return ((MailListSearchEffect) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the result before any state is written.
        kotlin.ResultKt.throwOnFailure(result);
        if (this.searchRequested) {
            // The field opens before onSearchHandled runs. When searchRequested is false, neither
            // step happens.
            this.searchOpen.setValue(Boolean.TRUE);
            this.onSearchHandled.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
