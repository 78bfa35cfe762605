package unnamed;

/** Stand-in for Compose foundation library code: the press-gesture coroutine that emits a press interaction. Nobody listens to interactions here, so it ends at once. Plain: called members only. */
public final class PressTask extends SuspendLambda implements cj0 {
    final Object pressState;
    final long position;
    final Object interactions;
    final int kind;

    public PressTask(Object pressState, long position, Object interactions, Continuation completion, int kind) {
        super(2, completion);
        this.pressState = pressState;
        this.position = position;
        this.interactions = interactions;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PressTask(pressState, position, interactions, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((PressTask) (Object) create(scope, Continuation.of((kotlin.coroutines.Continuation<?>) completion)))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
