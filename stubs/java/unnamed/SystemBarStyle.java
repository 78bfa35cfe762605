// Stand-in for androidx.activity SystemBarStyle: the scrims of a system bar in light and dark mode
// and how to tell dark mode.
package unnamed;

import android.content.res.Resources;

public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final StyleProvider detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, StyleProvider detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public final boolean isDark(Resources resources) {
        return detectDarkMode.isDark(resources);
    }
}
