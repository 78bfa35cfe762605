package unnamed;

/** Stand-in for Compose foundation library code: the coroutine that emits a press release or cancel interaction. Nobody listens to interactions here, so it ends at once. Plain: called members only. */
public final class ReleaseTask extends SuspendLambda implements cj0 {
    final Object pressState;
    final boolean released;
    final Object interactions;

    public ReleaseTask(Object pressState, boolean released, Object interactions, Continuation completion) {
        super(2, completion);
        this.pressState = pressState;
        this.released = released;
        this.interactions = interactions;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ReleaseTask(pressState, released, interactions, completion);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((ReleaseTask) (Object) create(scope, Continuation.of((kotlin.coroutines.Continuation<?>) completion)))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
