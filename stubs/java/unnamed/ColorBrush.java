package unnamed;

/** Stand-in for Compose UI library code: SolidColor under its readable name (h92). */
public class ColorBrush extends h92 {
    public ColorBrush(long value) {
        super(value);
    }
}
