package unnamed;

/** Stand-in for Compose UI library code: CircleShape (round). */
public class IconTints {
    public static final IconSet round = CornerShape.of(50.0F);
}
