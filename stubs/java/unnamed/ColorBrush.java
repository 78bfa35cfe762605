package unnamed;

/** Stand-in for Compose UI library code: SolidColor under its readable name (SolidColor). */
public class ColorBrush extends SolidColor {
    public ColorBrush(long value) {
        super(value);
    }
}
