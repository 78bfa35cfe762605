// Stands in for the stdlib's FunctionReferenceImpl: an adapted method reference
// (FunctionReferenceImpl); see ReflectedFunction.
package unnamed;

/** Stands in for the stdlib's FunctionReferenceImpl: an adapted method reference (FunctionReferenceImpl); see ReflectedFunction. */
public class MethodRef extends FunctionRef {
    public MethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
