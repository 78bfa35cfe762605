// Stands in for kotlin.UShort boxed (the value class around a short, field d).
package unnamed;

/** Stands in for kotlin.UShort boxed (the value class around a short, field d). */
public final class UShortBox {
    public final short d;

    public UShortBox(short d) {
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UShortBox && ((UShortBox) other).d == d;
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
