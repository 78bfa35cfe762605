// Stands in for kotlin.UShort boxed (the value class around a short, field d).
package unnamed;

/** Stands in for kotlin.UShort boxed (the value class around a short, field d). */
public final class eo2 {
    public final short d;

    public eo2(short d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof eo2 && ((eo2) other).d == d;
    }

    @Override
    public int hashCode() {
        return Short.hashCode(d);
    }

    @Override
    public String toString() {
        return Integer.toString(d & 0xFFFF);
    }
}
