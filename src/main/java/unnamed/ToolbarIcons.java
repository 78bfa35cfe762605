/*
 * Picks an icon set for a kind from a Shapes value. It returns either one of its members or a copy
 * with some dimensions replaced by IconDimensions.none. iconForCurrent reads the Shapes from the
 * composition local built once in the static block.
 */
package unnamed;

public abstract class ToolbarIcons {
    public static final IconProvider localIconSet;

    /**
     * Resolves the set for the given kind from the shapes.
     */
    public static final IconSet iconFor(Shapes z, IconKind x) {
        // The switch goes by ordinal, so reordering IconKind's constants changes which set each
        // kind gets.
        switch (x.ordinal()) {
            case 0:
                return z.extraExtraLarge;
            case 1:
                return z.extraLarge;
            case 2:
                return z.extralargeIncreased;
            case 3:
                return copy(z.extraLarge);
            case 4:
                return z.extraSmall;
            case 5:
                return copy(z.extraSmall);
            case 6:
                return IconTints.round;
            case 7:
                return z.large;
            case 8: {
                IconDimension none;
                // Kind 8 sets the first and fourth dimension arguments to none, kind 10 sets the
                // second and third, and copy sets the third and fourth.
                return IconSizes.copyWith(z.large, none = IconDimensions.none, null, null, none, 6);
            }
            case 9:
                return z.largeIncreased;
            case 10: {
                IconDimension none;
                return IconSizes.copyWith(z.large, null, none = IconDimensions.none, none, null, 9);
            }
            case 11:
                return copy(z.large);
            case 12:
                return z.medium;
            case 13:
                return IconConstants.plain;
            case 14:
                return z.small;
            default:
                // If the unreachable call returns, null is returned.
                Logger.unreachable();
                return null;
        }
    }

    public static final IconSet iconForCurrent(IconKind iconKind, Composer composer) {
        return iconFor((Shapes) composer.consume(localIconSet), iconKind);
    }

    public static IconSizes copy(IconSizes zx) {
        IconDimension none;
        return IconSizes.copyWith(zx, null, null, none = IconDimensions.none, none, 3);
    }

    static {
        IconDefaults defaults = new IconDefaults((byte) 13);
        localIconSet = new IconProvider(defaults, (byte) 1);
    }
}
