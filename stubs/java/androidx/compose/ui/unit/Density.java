package androidx.compose.ui.unit;

/** Stand-in for Compose UI library code: the Density interface (pixels per dp, font scale). */
public interface Density {
    float getDensity();

    float getFontScale();
}
