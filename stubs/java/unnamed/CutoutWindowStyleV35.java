// Stand-in for the androidx.activity edge-to-edge implementation for API 35 and later, where the
// system draws no contrast scrim behind the bars.
package unnamed;

import android.view.View;
import android.view.Window;

public final class CutoutWindowStyleV35 extends CutoutWindowStyle {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
