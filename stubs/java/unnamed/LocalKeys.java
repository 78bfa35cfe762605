package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function0;

/** Stand-in for Compose UI library code: the composition local keys (LocalDensity): by default the display's density. */
public class LocalKeys {
    public static final k70 DENSITY = new k70((Function0<Object>) () -> new DisplayDensity(
            Resources.getSystem().getDisplayMetrics().density, Resources.getSystem().getConfiguration().fontScale));
}
