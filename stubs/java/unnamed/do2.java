// Stands in for kotlin.ULong boxed (the value class around a long, field d); SizeEntry and ULongBox
// are the same box under the names other files use.
package unnamed;

/** Stands in for kotlin.ULong boxed (the value class around a long, field d). */
public class do2 {
    public final long d;

    public do2(long d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof do2 && ((do2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(d);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(d);
    }
}
