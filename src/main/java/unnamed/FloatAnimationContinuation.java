/*
 * Continuation object for Animation.animate. Resuming it stores the result, sets the top bit of
 * label, and re-enters animate with null and zero arguments and itself as the continuation.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Continuation state of {@link Animation#animate}.
 */
public final class FloatAnimationContinuation extends Continuation2 {
    public float floatValue;
    public Query query;
    public Ref.FloatRef ref;
    public Object result;
    public int label;

    public FloatAnimationContinuation(final Continuation Continuation) {
        super(Continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return Animation.animate(null, 0.0f, null, null, null, this);
    }
}
