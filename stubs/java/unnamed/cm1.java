/*
 * Stand-in for the Compose runtime's MutableFloatState (obfuscated name): a float state. Reads and
 * writes recompose as any state (see StateCell).
 */
package unnamed;

public class cm1 extends StateCell {
    public cm1(float value) {
        super(value);
    }

    /** The value. */
    public float g() {
        return ((Number) getValue()).floatValue();
    }

    /** Sets the value. */
    public void h(float value) {
        setValue(value);
    }
}
