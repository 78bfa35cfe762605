// Stands in for Kotlin's SuspendLambda under another readable name; one thing with rc2.
package unnamed;

/** Stands in for Kotlin's SuspendLambda under another readable name; one thing with rc2. */
public abstract class SuspendBase extends rc2 {
    public SuspendBase(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public ContinuationRef create(Object value, ContinuationRef completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public lv create(Object value, lv completion) {
        return create(value, lv.ref(completion));
    }
}
