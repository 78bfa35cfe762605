package unnamed;

/** Stand-in for Compose Material library code: LocalColorScheme / content colour holder. Plain: called members only. */
public final class PaletteLocals {
    public static final k70 localPalette = ThemeLocals.a;

    private PaletteLocals() {
    }
}
