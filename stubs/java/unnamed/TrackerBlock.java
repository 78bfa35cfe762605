// Stand-in for the suspend block of an androidx.work constraint controller's callbackFlow. The
// stand-in work manager does not wait for constraints, so the block sends nothing and ends.
package unnamed;

public final class TrackerBlock extends SuspendLambda implements cj0 {
    public final ConditionController controller;
    public final byte kind;

    public TrackerBlock(ConditionController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackerBlock(controller, completion, kind);
    }

    @Override
    public final Object e(Object scope, Object completion) {
        return ((TrackerBlock) create(scope, Continuation.of((kotlin.coroutines.Continuation) completion))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
    }
}
