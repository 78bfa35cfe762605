package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose foundation library code: the modifier mask of a key event for text field key commands (ctrl 2, alt 4, shift 8). Plain: called members only. */
public final class MetaStates {
    private MetaStates() {
    }

    public static int modifierMask(KeyEvent event) {
        return (event.isCtrlPressed() ? 2 : 0) | (event.isAltPressed() ? 4 : 0) | (event.isShiftPressed() ? 8 : 0);
    }
}
