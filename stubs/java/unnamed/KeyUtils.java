package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI library code: KeyEvent.type (0 unknown, 1 key up, 2 key down). */
public class KeyUtils {
    public static int keyAction(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
