package unnamed;

/** Stand-in for Compose UI library code: RoundedCornerShape, the corner-based shape of the material Shapes. Plain: nothing is drawn. */
public class CornerShape extends IconSizes {
    public CornerShape(IconDimension topStart, IconDimension topEnd, IconDimension bottomEnd, IconDimension bottomStart) {
        super(topStart, topEnd, bottomEnd, bottomStart);
    }

    /** RoundedCornerShape(size dp) on all four corners. */
    public static CornerShape of(float size) {
        IconDimension corner = new IconDimension(size);
        return new CornerShape(corner, corner, corner, corner);
    }
}
