package unnamed;

/** Stand-in for Compose UI library code: the LayoutDirection as Shape.createOutline takes it. */
public class Direction {
    public static final Direction Ltr = new Direction();
    public static final Direction Rtl = new Direction();
}
