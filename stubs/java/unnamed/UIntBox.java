// Stands in for kotlin.UInt boxed (the value class around a int, field d).
package unnamed;

/** Stands in for kotlin.UInt boxed (the value class around a int, field d). */
public final class UIntBox {
    public final int d;

    public UIntBox(int d) {
        this.d = d;
    }

    /** UInt.toString: the value read as unsigned. */
    public static String toString(int value) {
        return Integer.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UIntBox && ((UIntBox) other).d == d;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(d);
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(d);
    }
}
