// Stands in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal): the base of suspend
// lambdas.
package unnamed;

/**
 * Stands in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal): the base of suspend
 * lambdas. Each call makes a fresh copy through create and runs it.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    private final int arity;

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public final int getArity() {
        return arity;
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Continuation create(Continuation completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
