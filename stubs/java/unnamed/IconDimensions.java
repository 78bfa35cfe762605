package unnamed;

/** Stand-in for Compose UI library code: ZeroCornerSize (none). */
public class IconDimensions {
    public static final IconDimension none = new IconDimension(0.0F);
}
