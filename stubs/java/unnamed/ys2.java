// Stand-in for androidx.core WindowInsetsCompat: wraps the platform insets.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ys2 {
    public final WindowInsets insets;

    public ys2(WindowInsets insets) {
        this.insets = insets;
    }

    /** toWindowInsetsCompat(insets, view). */
    public static ys2 c(View view, WindowInsets insets) {
        return new ys2(insets);
    }

    /** toWindowInsets(). */
    public final WindowInsets b() {
        return insets;
    }
}
