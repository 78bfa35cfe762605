package unnamed;

import android.content.res.Resources;

/** Stand-in for Compose UI library code: the composition local keys (LocalDensity): by default the display's density. */
public class LocalKeys {
    public static final k70 DENSITY = new k70((ni0) () -> new DisplayDensity(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));
}
