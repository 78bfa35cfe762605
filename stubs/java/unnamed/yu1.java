// Stands in for kotlin.jvm.internal.Ref.FloatRef (a final library class): a mutable float captured
// by a lambda, in field d.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.FloatRef (a final library class): a mutable float captured by a lambda, in field d. */
public final class yu1 {
    public float d;

    public yu1() {
    }
}
