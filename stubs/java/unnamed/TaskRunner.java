// Stand-in for the Room connection block that WorkManager's database hands to a connection provider:
// given the connection scope, it runs the caller's block on the scope's connection (runTask).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the Room connection block that WorkManager's database hands to a connection
 * provider: given the connection scope, it runs the caller's block on the scope's connection
 * (runTask). The block gives its result back at once.
 */
public final class TaskRunner extends SuspendLambda implements cj0 {
    public final Function1 block;
    public final Provider task;
    public final boolean retry;
    private Object scope;
    private int label;

    public TaskRunner(Continuation completion, Function1 block, Provider task, boolean retry) {
        super(2, completion);
        this.block = block;
        this.task = task;
        this.retry = retry;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        TaskRunner runner = new TaskRunner(completion, block, task, retry);
        runner.scope = value;
        return runner;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((TaskRunner) create(scope, Continuation.of((kotlin.coroutines.Continuation<?>) completion)))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.checkResult(result);
        if (label != 0) {
            // Resumed after runTask suspended: its result is the block's.
            return result;
        }
        label = 1;
        Function1 callback = block;
        return TaskRunnerKt.runTask((ConnectionScope) scope, task, retry, callback, this);
    }
}
