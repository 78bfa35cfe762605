// Stands in for a library suspend lambda (kind 19) launched undispatched with a value sink.
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a library suspend lambda (kind 19) launched undispatched with a value sink. Its
 * body is not known from any caller, and no path of the app runs it: it completes at once.
 */
public final class CallbackTask extends SuspendLambda implements cj0 {
    public final Function1 sink;
    public final byte kind;

    public CallbackTask(Function1 sink, Continuation completion, byte kind) {
        super(2, completion);
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new CallbackTask(sink, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((CallbackTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        return kotlin.Unit.INSTANCE;
    }
}
