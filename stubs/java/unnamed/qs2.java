// Stand-in for the androidx.core WindowInsetsCompat implementation base: the insets it stands for.
package unnamed;

import android.view.WindowInsets;

public class qs2 {
    public final ys2 host;
    public final WindowInsets insets;

    public qs2(ys2 host, WindowInsets insets) {
        this.host = host;
        this.insets = insets;
    }

    public qs2(ys2 host, qs2 other) {
        this(host, other.insets);
    }
}
