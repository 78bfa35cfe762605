package unnamed;

/** Stand-in for Compose UI library code: RectangleShape (plain). */
public class IconConstants {
    public static final IconSet plain = new IconSet() { };
}
