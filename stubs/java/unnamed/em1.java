/*
 * Stand-in for the Compose runtime's MutableLongState (obfuscated name): a long state. Reads and
 * writes recompose as any state (see StateCell).
 */
package unnamed;

public class em1 extends StateCell implements MutableLongState {
    public em1(long value) {
        super(value);
    }

    /** The value. */
    public long g() {
        return ((Number) getValue()).longValue();
    }

    /** Sets the value. */
    public void h(long value) {
        setValue(value);
    }

    @Override
    public long getLongValue() {
        return g();
    }

    @Override
    public void setLongValue(long value) {
        setValue(value);
    }
}
