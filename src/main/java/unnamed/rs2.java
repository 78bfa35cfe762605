package unnamed;

import android.view.WindowInsets;

/**
 * Both constructors only forward their arguments to qs2.
 */
public class rs2 extends qs2 {
    public rs2(ys2 host, WindowInsets insets) {
        super(host, insets);
    }

    public rs2(ys2 host, rs2 other) {
        super(host, other);
    }
}
