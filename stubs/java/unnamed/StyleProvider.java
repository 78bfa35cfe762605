// Stand-in for the SystemBarStyle.auto dark-mode test: dark when the configuration is in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class StyleProvider {
    public final byte kind;

    public StyleProvider(byte kind) {
        this.kind = kind;
    }

    public final boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
