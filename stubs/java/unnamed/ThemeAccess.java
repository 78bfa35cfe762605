package unnamed;

/** Stand-in for Compose Material library code: MaterialTheme accessor (colors). Plain: called members only. */
public final class ThemeAccess {
    private ThemeAccess() {
    }

    public static wo colors(Composer composer) {
        return (wo) composer.j(yo.a);
    }
}
