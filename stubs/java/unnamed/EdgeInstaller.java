// Stand-in for the androidx.activity enableEdgeToEdge setup: applies the window style with the bar
// styles for the current dark mode.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class EdgeInstaller implements Runnable {
    public final WindowStyle windowStyle;
    public final SystemBarStyle statusBarStyle;
    public final SystemBarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;
    public final byte kind;

    public EdgeInstaller(WindowStyle windowStyle, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle,
                         Activity activity, View view, byte kind) {
        this.windowStyle = windowStyle;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Resources resources = view.getResources();
        windowStyle.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(resources), navigationBarStyle.isDark(resources));
    }
}
