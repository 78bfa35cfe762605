// Stands in for the stdlib's FunctionReferenceImpl: a function reference under a readable name; see
// ReflectedFunction.
package unnamed;

/** Stands in for the stdlib's FunctionReferenceImpl: a function reference under a readable name; see ReflectedFunction. */
public class FunctionRef extends ReflectedFunction {
    public FunctionRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
