// Stands in for kotlin.jvm.internal.Ref.ObjectRef (a final library class): a mutable Object
// captured by a lambda, in field a.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef (a final library class): a mutable Object captured by a lambda, in field a. */
public final class cv1 {
    public Object a;

    public cv1() {
    }
}
