package unnamed;

/** Stand-in for Compose Material library code: LocalColorScheme under its readable holder (same as yo). Plain: called members only. */
public final class ThemeLocals {
    public static final ThemeLocal a = new ThemeLocal((ni0) ColorPalette::new);
    public static final ThemeLocal colors = a;

    private ThemeLocals() {
    }
}
