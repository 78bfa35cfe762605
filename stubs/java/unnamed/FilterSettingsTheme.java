package unnamed;

/** Stand-in for Compose UI library code: FillElement (direction, fraction). Plain: a modifier element that sizes nothing. */
public class FilterSettingsTheme implements Modifier {
    final Orientation direction;
    final float fraction;

    public FilterSettingsTheme(Orientation direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
