/*
 * Stand-in for the Compose runtime's MutableIntState (obfuscated name; mutableIntStateOf, as
 * rememberSaveable keeps it): an int state. Reads and writes recompose as any state (see StateCell).
 */
package unnamed;

public class dm1 extends StateCell {
    public dm1(int value) {
        super(value);
    }

    /** The value. */
    public int g() {
        return ((Number) getValue()).intValue();
    }

    /** Sets the value. */
    public void h(int value) {
        setValue(value);
    }
}
