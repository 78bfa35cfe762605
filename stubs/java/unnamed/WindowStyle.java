// Stand-in for the androidx.activity EdgeToEdge implementation base: lays the window out behind the
// system bars with the bars' scrims.
package unnamed;

import android.view.View;
import android.view.Window;

public class WindowStyle implements EdgeMarker {
    /** Sets the window up for edge-to-edge with the given bar styles. */
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
    }

    /** Window attributes that the edge-to-edge layout needs. */
    public void apply(Window window) {
    }

    public final void adjustLayout(Window window) {
        apply(window);
    }
}
