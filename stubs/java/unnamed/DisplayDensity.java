package unnamed;

/** Stand-in for Compose UI library code: Density (LocalDensity, a layout node's density). Plain: the host's display metrics. */
public class DisplayDensity implements Density {
    final float density;
    final float fontScale;

    public DisplayDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    /** Dp.roundToPx(). */
    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }
}
