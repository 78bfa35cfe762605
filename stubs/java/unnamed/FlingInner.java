package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation library code: the scroll block of ScrollingLogic that runs a fling inside the scroll scope. Plain: nothing scrolls; it completes at once. */
public class FlingInner extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object controller;
    final Object run;
    final int kind;

    public FlingInner(Object controller, Object run, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.run = run;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlingInner(controller, run, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingInner) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
