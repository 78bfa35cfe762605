/*
 * Stand-in for the Compose runtime's MutableState setter helpers.
 */
package unnamed;

public final class StateUtils {
    private StateUtils() {
    }

    public static void setBoolean(ed1 state, boolean value) {
        state.setValue(value);
    }
}
