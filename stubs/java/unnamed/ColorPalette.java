package unnamed;

/** Stand-in for Compose UI library code: Material3 ColorScheme. Plain: called members only. */
public class ColorPalette {
    public long a;
    public long contentColor;
    public long error;
    public long s;
}
