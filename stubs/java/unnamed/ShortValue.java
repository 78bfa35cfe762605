// Stands in for kotlin.UShort boxed (the value class around a short).
package unnamed;

/** Stands in for kotlin.UShort boxed (the value class around a short). */
public final class ShortValue {
    public final short value;

    public ShortValue(short value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return Integer.toString(value & 0xFFFF);
    }
}
