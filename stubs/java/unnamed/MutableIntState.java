/*
 * Stand-in for the Compose runtime's MutableIntState (mutableIntStateOf, as
 * rememberSaveable keeps it): an int state. Reads and writes recompose as any state (see StateCell).
 */
package unnamed;

public class MutableIntState extends StateCell {
    public MutableIntState(int value) {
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
