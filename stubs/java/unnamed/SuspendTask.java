package unnamed;

/** Stand-in for Compose Material library code: the sheet expand/hide suspend lambda. Nothing is shown as a sheet here, so it ends at once. Plain: called members only. */
public final class SuspendTask extends SuspendLambda implements cj0 {
    final Object sheet;
    final byte kind;

    public SuspendTask(Object sheet, Continuation completion, byte kind) {
        super(2, completion);
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SuspendTask(sheet, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((SuspendTask) (Object) create(scope, Continuation.of((kotlin.coroutines.Continuation<?>) completion)))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
