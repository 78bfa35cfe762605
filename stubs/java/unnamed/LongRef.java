// Stands in for kotlin.jvm.internal.Ref.LongRef (a final library class): a mutable long captured by
// a lambda, in field value.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.LongRef (a final library class): a mutable long captured by a lambda, in field value. */
public final class LongRef {
    public long value;

    public LongRef() {
    }
}
