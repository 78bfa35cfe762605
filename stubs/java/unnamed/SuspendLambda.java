// Stands in for Kotlin's SuspendLambda under its readable name; one thing with rc2.
package unnamed;

/** Stands in for Kotlin's SuspendLambda under its readable name; one thing with rc2. */
public abstract class SuspendLambda extends rc2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public lv create(Object value, lv completion) {
        return create(value, lv.ref(completion));
    }
}
