package unnamed;

/** Stand-in for Compose UI library code: the FocusManager interface (moveFocus, clearFocus). Plain: focus is the host's. */
public interface FocusManager {
    boolean moveFocus(int direction, boolean wrap);
}
