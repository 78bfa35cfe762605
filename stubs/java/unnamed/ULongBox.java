// Stands in for kotlin.ULong boxed (the value class around a long, field d).
package unnamed;

/** Stands in for kotlin.ULong boxed (the value class around a long, field d). */
public final class ULongBox {
    public final long d;

    public ULongBox(long d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ULongBox && ((ULongBox) other).d == d;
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
