// Stands in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under its obfuscated name:
// the base of suspend lambdas.
package unnamed;

/**
 * Stands in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal) under its obfuscated name:
 * the base of suspend lambdas. Each call makes a fresh copy through create and runs it.
 */
public abstract class rc2 extends ContinuationImpl {
    private final int arity;

    public rc2(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(completion);
        this.arity = arity;
    }

    public final int getArity() {
        return arity;
    }

    public lv create(Object value, lv completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public lv create(lv completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
