package unnamed;

/**
 * Stand-in for Compose UI library code: CornerBasedShape with its copy (copyWith: the four corner
 * sizes, each null to keep the old one, and the default mask). Plain: the corners are kept, nothing
 * is drawn.
 */
public class IconSizes implements IconSet {
    public final IconDimension topStart;
    public final IconDimension topEnd;
    public final IconDimension bottomEnd;
    public final IconDimension bottomStart;

    public IconSizes(IconDimension topStart, IconDimension topEnd, IconDimension bottomEnd, IconDimension bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** copy(topStart, topEnd, bottomEnd, bottomStart): bits of defaults mark corners kept from shape. */
    public static IconSizes copyWith(IconSizes shape, IconDimension topStart, IconDimension topEnd,
            IconDimension bottomEnd, IconDimension bottomStart, int defaults) {
        return new CornerShape((defaults & 1) != 0 ? shape.topStart : topStart,
                (defaults & 2) != 0 ? shape.topEnd : topEnd,
                (defaults & 4) != 0 ? shape.bottomEnd : bottomEnd,
                (defaults & 8) != 0 ? shape.bottomStart : bottomStart);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IconSizes)) {
            return false;
        }
        IconSizes shape = (IconSizes) other;
        return java.util.Objects.equals(topStart, shape.topStart) && java.util.Objects.equals(topEnd, shape.topEnd)
                && java.util.Objects.equals(bottomEnd, shape.bottomEnd)
                && java.util.Objects.equals(bottomStart, shape.bottomStart);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(topStart, topEnd, bottomEnd, bottomStart);
    }
}
