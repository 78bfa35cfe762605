package unnamed;

import android.view.KeyEvent;

/** Stand-in for Compose UI library code: the KeyEvent value class around the platform event. */
public class KeyEventWrapper {
    public final KeyEvent event;

    public KeyEventWrapper(KeyEvent event) {
        this.event = event;
    }
}
