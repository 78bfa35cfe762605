// Stands in for kotlin.jvm.internal.Ref.BooleanRef (a final library class): a mutable boolean
// captured by a lambda, in field value.
package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.BooleanRef (a final library class): a mutable boolean captured by a lambda, in field value. */
public final class Flag {
    public boolean value;

    public Flag() {
    }
}
