package unnamed;

/** Stand-in for Compose UI library code: ImageVector.Builder under its readable name (co0). */
public class Builder extends co0 {
    public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, defaults);
    }

    @Override
    public VectorIcon b() {
        return new VectorIcon(name);
    }
}
