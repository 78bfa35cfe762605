// Stand-in for library code the shrinker merged under this name: the block a RefreshController
// launches; it runs the primary task and then completes the secondary one.
package unnamed;

public final class RefreshTask extends SuspendLambda implements cj0 {
    public final boolean flag;
    public final RefreshController controller;

    public RefreshTask(boolean flag, RefreshController controller, Continuation completion) {
        super(2, completion);
        this.flag = flag;
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshTask(this.flag, this.controller, completion);
    }

    @Override
    public final Object e(Object value, Object completion) {
        return ((RefreshTask) create(value, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.flag) this.controller.primaryTask.run();
        this.controller.secondaryTask.complete(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
