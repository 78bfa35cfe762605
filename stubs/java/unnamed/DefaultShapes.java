/*
 * One rounded shape per material3 size, every corner the given dp.
 */
package unnamed;

/** Stand-in for Compose UI library code: the material3 ShapeDefaults (corner shapes by size). */
public class DefaultShapes {
    public static final CornerShape extraSmall = CornerShape.of(4.0F);
    public static final CornerShape small = CornerShape.of(8.0F);
    public static final CornerShape medium = CornerShape.of(12.0F);
    public static final CornerShape large = CornerShape.of(16.0F);
    public static final CornerShape largeIncreased = CornerShape.of(20.0F);
    public static final CornerShape extraLarge = CornerShape.of(28.0F);
    public static final CornerShape extralargeIncreased = CornerShape.of(32.0F);
    public static final CornerShape extraExtraLarge = CornerShape.of(48.0F);
}
