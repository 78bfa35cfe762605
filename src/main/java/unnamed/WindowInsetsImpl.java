/*
 * Subclass of qs2 with no behaviour of its own; both constructors pass the host and either raw
 * WindowInsets or another instance straight to super.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends qs2 {
    public WindowInsetsImpl(ys2 host, WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsImpl(ys2 host, WindowInsetsImpl other) {
        super(host, other);
    }
}
