package unnamed;

/**
 * Stand-in for Compose UI library code: the Density interface under its obfuscated name; it is the
 * library's androidx.compose.ui.unit.Density. A (toPx of dp) converts with the density.
 */
public interface Density extends androidx.compose.ui.unit.Density {
    /** Dp.toPx(). */
    default float A(float dp) {
        return dp * getDensity();
    }
}
