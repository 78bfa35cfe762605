package unnamed;

/** Stand-in for Compose UI library code: Density (1 px per dp unless made with a density). Plain: called members only. */
public class ScreenDensity {
    public final float density;

    public ScreenDensity() {
        this(1f);
    }

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
