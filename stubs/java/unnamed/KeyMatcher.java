package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI library code: whether a key event is of the given key code. */
public class KeyMatcher {
    public static boolean matches(int keyCode, KeyEvent event) {
        return event.getKeyCode() == keyCode;
    }
}
