// Stands in for kotlin.UInt boxed (the value class around a int, field d).
package unnamed;

/** Stands in for kotlin.UInt boxed (the value class around a int, field d). */
public final class co2 {
    public final int d;

    public co2(int d) {
        this.d = d;
    }

    /** UInt.toString: the value read as unsigned. */
    public static String a(int value) {
        return Integer.toUnsignedString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof co2 && ((co2) other).d == d;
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
