/*
 * Static helpers that append fill, size, padding and alignment elements to a Modifier chain
 * through then or Modifier.join. Frequently used fill and alignment elements are built once in
 * static fields and handed out again instead of being allocated per call. Methods with a trailing
 * int mask treat it as a set of omitted arguments: each set bit replaces one float with Float.NaN
 * before the element is built. The size helpers likewise pass NaN for the dimension they do not
 * set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class LayoutModifiersKt {
    /**
     * Shared fill elements with fraction 1.0. fillWidthWeight and fillSize return these instances
     * rather than new ones.
     */
    public static final FilterSettingsTheme FillWidthFull = new FilterSettingsTheme(Orientation.Horizontal, 1.0f);
    public static final FilterSettingsTheme FillHeightFull = new FilterSettingsTheme(Orientation.Vertical, 1.0f);
    public static final FilterSettingsTheme FillSizeFull = new FilterSettingsTheme(Orientation.Both, 1.0f);
    /**
     * Cached alignment elements, each pairing an alignment with its AlignmentMeasure and passing
     * false as the boolean. alignVertical and alignHorizontal return these for the matching
     * alignment when their flag is false.
     */
    public static final AlignmentModifier VerticalAlignmentStart = new AlignmentModifier(Orientation.Vertical, false, new AlignmentMeasure(MailNotifier.centerBias, (byte) 10), MailNotifier.centerBias);
    public static final AlignmentModifier VerticalAlignmentEnd = new AlignmentModifier(Orientation.Vertical, false, new AlignmentMeasure(MailNotifier.startBias, (byte) 10), MailNotifier.startBias);
    public static final AlignmentModifier HorizontalAlignmentStart = new AlignmentModifier(Orientation.Both, false, new AlignmentMeasure(MailNotifier.center, (byte) 11), MailNotifier.center);
    public static final AlignmentModifier HorizontalAlignmentEnd = new AlignmentModifier(Orientation.Both, false, new AlignmentMeasure(MailNotifier.topStart, (byte) 11), MailNotifier.topStart);

    public static final Modifier sizeInRaw(Modifier modifier, float minW, float minH) {
        return modifier.then(new SizeElement(minW, minH));
    }

    /**
     * Ignores any receiver and starts from SpacerSize.unspecified. Bit 1 of i blanks minW and bit
     * 2 blanks minH, so i = 3 gives a SizeElement of NaN by NaN.
     */
    public static Modifier sizeIn(float minW, float minH, int i) {
        if ((i & 1) != 0) {
            minW = Float.NaN;
        }
        if ((i & 2) != 0) {
            minH = Float.NaN;
        }
        return sizeInRaw(SpacerSize.unspecified, minW, minH);
    }

    public static Modifier fillSize(Modifier modifier) {
        return modifier.then(FillSizeFull);
    }

    public static final Modifier fillWidthWeight(Modifier modifier, float f) {
        // A fraction of exactly 1.0f reuses FillWidthFull. Any other fraction, such as 0.5f,
        // allocates a new horizontal element.
        return modifier.then(f == 1.0f
                ? FillWidthFull
                : new FilterSettingsTheme(Orientation.Horizontal, f));
    }

    public static Modifier fillWidth(Modifier modifier) {
        return fillWidthWeight(modifier, 1.0f);
    }

    public static final Modifier paddingVertical(Modifier modifier, float f) {
        // Puts f in the second and fourth values and zero in the first and third.
        // paddingVerticalOptional differs only in passing false for the boolean.
        return modifier.then(new PaddingElement(0.0f, f, 0.0f, f, true, 5));
    }

    public static final Modifier paddingTopBottom(Modifier modifier, float f, float f2) {
        return modifier.then(new PaddingElement(0.0f, f, 0.0f, f2, true, 5));
    }

    /**
     * Bit 1 of i blanks f and bit 2 blanks f2 before delegating. For example, i = 2 keeps f and
     * passes NaN for f2.
     */
    public static Modifier paddingTopBottomOpt(Modifier modifier, float f, float f2, int i) {
        if ((i & 1) != 0) {
            f = Float.NaN;
        }
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        return paddingTopBottom(modifier, f, f2);
    }

    public static final Modifier paddingVerticalOptional(Modifier modifier, float f) {
        return modifier.then(new PaddingElement(0.0f, f, 0.0f, f, false, 5));
    }

    public static final Modifier paddingHorizontalVertical(Modifier modifier, float f, float f2) {
        return modifier.then(new PaddingElement(f, f2, f, f2, false));
    }

    /**
     * Bit 1 is never checked, so f is always used. Bits 2, 4 and 8 blank f2, f3 and f4
     * respectively.
     */
    public static Modifier paddingHorizontalVerticalOpt(Modifier modifier, float f, float f2, float f3, float f4, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        if ((i & 8) != 0) {
            f4 = Float.NaN;
        }
        return modifier.then(new PaddingElement(f, f2, f3, f4, false));
    }

    /**
     * Returns a bare element instead of extending a receiver chain, with f in the first and third
     * values.
     */
    public static final Modifier paddingStart(float f) {
        return new PaddingElement(f, 0.0f, f, 0.0f, false, 10);
    }

    public static final Modifier paddingAll(Modifier modifier, float f) {
        return modifier.then(new PaddingElement(f, f, f, f, true));
    }

    public static final Modifier paddingSymmetric(Modifier modifier, float f, float f2) {
        return modifier.then(new PaddingElement(f, f2, f, f2, true));
    }

    public static final Modifier paddingEdges(Modifier modifier, float f, float f2, float f3, float f4) {
        return modifier.then(new PaddingElement(f, f2, f3, f4, true));
    }

    /**
     * The fourth value is always NaN, whatever the mask. Bits 2 and 4 blank f2 and f3.
     */
    public static Modifier paddingEdgesOpt(Modifier modifier, float f, float f2, float f3, int i) {
        if ((i & 2) != 0) {
            f2 = Float.NaN;
        }
        if ((i & 4) != 0) {
            f3 = Float.NaN;
        }
        return paddingEdges(modifier, f, f2, f3, Float.NaN);
    }

    public static final Modifier paddingStartEnd(Modifier modifier, float f) {
        return modifier.then(new PaddingElement(f, 0.0f, f, 0.0f, true, 10));
    }

    public static Modifier paddingEnd(Modifier modifier, float f) {
        // The first value is NaN, the third is f, and the second and fourth are zero.
        return modifier.then(new PaddingElement(Float.NaN, 0.0f, f, 0.0f, true, 10));
    }

    public static final Modifier alignVertical(final Modifier modifier, final VerticalAlignment verticalAlignment, final boolean z) {
        AlignmentModifier modifierElement;
        // A cached element can be reused only when z is false. Then centerBias maps to
        // VerticalAlignmentStart and startBias maps to VerticalAlignmentEnd. Any other alignment,
        // or z true, builds a new element tagged 10.
        if (!verticalAlignment.equals(MailNotifier.centerBias) || z) {
            if (!verticalAlignment.equals(MailNotifier.startBias) || z) {
                final AlignmentMeasure alignmentMeasure = new AlignmentMeasure(verticalAlignment, (byte) 10);
                Orientation orientation = Orientation.Vertical;
                modifierElement = new AlignmentModifier(orientation, z, alignmentMeasure, verticalAlignment);
            } else {
                modifierElement = VerticalAlignmentEnd;
            }
        } else {
            modifierElement = VerticalAlignmentStart;
        }
        return modifier.then(modifierElement);
    }

    public static Modifier alignTop(Modifier modifier) {
        return alignVertical(modifier, MailNotifier.centerBias, false);
    }

    /**
     * Same caching as alignVertical, but compared with Intrinsics.areEqual and built with tag 11
     * and Orientation.Both.
     */
    public static final Modifier alignHorizontal(final Modifier modifier, Alignment alignment, final boolean z) {
        AlignmentModifier modifierElement;
        // For example, center with z false returns HorizontalAlignmentStart, while center with z
        // true builds a fresh element.
        if (!Intrinsics.areEqual(alignment, MailNotifier.center) || z) {
            if (!Intrinsics.areEqual(alignment, MailNotifier.topStart) || z) {
                final AlignmentMeasure alignmentMeasure = new AlignmentMeasure(alignment, (byte) 11);
                Orientation orientation = Orientation.Both;
                modifierElement = new AlignmentModifier(orientation, z, alignmentMeasure, alignment);
            } else {
                modifierElement = HorizontalAlignmentEnd;
            }
        } else {
            modifierElement = HorizontalAlignmentStart;
        }
        return modifier.then(modifierElement);
    }

    public static Modifier alignStart(Modifier modifier, int unusedInt) {
        // The int argument is never read.
        return alignHorizontal(modifier, MailNotifier.center, false);
    }

    /** The shared fill-max-size element. */
    public static final FillModifier fillMax = Sizes.fillMaxSize;

    public static Modifier height(Object modifier, float height) {
        // Only the height is set, and the width is NaN. If modifier is not an oa1, chain hands
        // null to join.
        return Modifier.join(chain(modifier), new SizeElement(Float.NaN, height));
    }

    public static Modifier width(Object modifier, float width) {
        return Modifier.join(chain(modifier), new SizeElement(width, Float.NaN));
    }

    public static Modifier size(Object modifier, float size) {
        // Uses the same value for both dimensions.
        return Modifier.join(chain(modifier), new SizeElement(size, size));
    }

    /** wrapContentHeight(align, unbounded): nothing is measured, so the chain is returned as it is. */
    public static Modifier wrapHeight(Object modifier, Object alignment, boolean unbounded) {
        return Modifier.join(chain(modifier), null);
    }

    /** wrapContentSize(align, unbounded): nothing is measured, so the chain is returned as it is. */
    public static Modifier wrapContentAligned(Object modifier, Object alignment, boolean unbounded) {
        return Modifier.join(chain(modifier), null);
    }

    private static oa1 chain(Object modifier) {
        // Any other type, null included, becomes null.
        return modifier instanceof oa1 ? (oa1) modifier : null;
    }
}
