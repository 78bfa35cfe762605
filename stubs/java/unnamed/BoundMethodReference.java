// Stands in for the stdlib's FunctionReferenceImpl: a bound method reference
// (FunctionReferenceImpl); see ReflectedFunction.
package unnamed;

/** Stands in for the stdlib's FunctionReferenceImpl: a bound method reference (FunctionReferenceImpl); see ReflectedFunction. */
public class BoundMethodReference extends FunctionRef {
    public BoundMethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
