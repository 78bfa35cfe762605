package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose Material library code: LocalColorScheme under its readable holder (same as yo). Plain: called members only. */
public final class ThemeLocals {
    public static final ThemeLocal a = new ThemeLocal((Function0<Object>) ColorPalette::new);
    public static final ThemeLocal colors = a;

    private ThemeLocals() {
    }
}
