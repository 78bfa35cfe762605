package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation library code: the LaunchedEffect block that animates the magnifier towards its target. Plain: nothing animates; it completes at once. */
public class LauncherFlow extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object source;
    final Object target;
    final byte kind;

    public LauncherFlow(Object source, Object target, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LauncherFlow(source, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LauncherFlow) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
