package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose foundation library code: the fling block run after the overscroll effect (a suspend function of the velocity). Plain: nothing flings; it completes at once. */
public class FlingBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlingController controller;
    /** The velocity to fling with (packed). */
    public long velocity;

    public FlingBlock(FlingController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        FlingBlock block = new FlingBlock(controller, completion);
        if (value instanceof Long) {
            block.velocity = (Long) value;
        }
        return block;
    }

    @Override
    public Object invoke(Object velocity, Object completion) {
        return ((FlingBlock) create(velocity, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return kotlin.Unit.INSTANCE;
    }
}
