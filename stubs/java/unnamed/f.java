// Stands in for a kotlinx.coroutines suspend lambda under its obfuscated name: {
// flow.collect(collector) } (kind 14, the only one in use).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stands in for a kotlinx.coroutines suspend lambda under its obfuscated name: { flow.collect(collector) }
 * (kind 14, the only one in use).
 */
public final class f extends SuspendLambda implements cj0 {
    public final Object flow;
    public final Object collector;
    public final byte kind;
    public boolean started;

    public f(Object flow, Object collector, Continuation completion, byte kind) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new f(flow, collector, completion, kind);
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((f) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!started) {
            started = true;
            Object outcome = Coroutines.collect(flow, collector, this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
