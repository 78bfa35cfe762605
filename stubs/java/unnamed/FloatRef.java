// Stands in for kotlin.jvm.internal.Ref.FloatRef (a final library class): a mutable float captured
// by a lambda, in field value.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef (a final library class): a mutable float captured by a lambda, in field value. */
public final class FloatRef {
    public float value;

    public FloatRef() {
    }
}
