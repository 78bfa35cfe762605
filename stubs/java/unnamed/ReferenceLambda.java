// Stands in for the stdlib's FunctionReferenceImpl: a property or function reference used as a
// lambda; see ReflectedFunction.
package unnamed;

/** Stands in for the stdlib's FunctionReferenceImpl: a property or function reference used as a lambda; see ReflectedFunction. */
public class ReferenceLambda extends FunctionRef {
    public ReferenceLambda(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
