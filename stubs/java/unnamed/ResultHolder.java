// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a final library class): a mutable Object
// captured by a lambda, in field value.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (a final library class): a mutable Object captured by a lambda, in field value. */
public final class ResultHolder {
    public Object value;

    public ResultHolder() {
    }
}
