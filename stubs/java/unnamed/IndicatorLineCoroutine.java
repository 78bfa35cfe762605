package unnamed;

/** Stand-in for Compose Material library code: the suspend lambda of the text field indicator line node, following focus of its interaction source. Nothing is drawn, so it has nothing to follow. Plain: called members only. */
public final class IndicatorLineCoroutine extends SuspendLambda implements cj0 {
    private final yp0 node;
    private final byte kind;

    public IndicatorLineCoroutine(yp0 node, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new IndicatorLineCoroutine(node, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((IndicatorLineCoroutine) create(scope, Continuation.of((kotlin.coroutines.Continuation<?>) completion))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
