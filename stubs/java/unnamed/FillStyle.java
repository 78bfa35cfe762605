package unnamed;

/** Stand-in for Compose UI library code: Fill, the DrawStyle that fills. */
public final class FillStyle extends DrawStyle {
    public static final FillStyle INSTANCE = new FillStyle();

    private FillStyle() {
    }
}
