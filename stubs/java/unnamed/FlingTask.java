package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** Stand-in for Compose foundation library code: the fling of ScrollingLogic (a suspend function of the scroll scope) that updates the remaining velocity. Plain: nothing scrolls, so the whole velocity remains. */
public class FlingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object controller;
    final Ref.LongRef remaining;
    final long velocity;

    public FlingTask(Object controller, Ref.LongRef remaining, long velocity, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.remaining = remaining;
        this.velocity = velocity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new FlingTask(controller, remaining, velocity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FlingTask) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        remaining.element = velocity;
        return kotlin.Unit.INSTANCE;
    }
}
