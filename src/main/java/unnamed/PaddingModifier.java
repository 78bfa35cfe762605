/*
 * Measures a child inside padding resolved for the current layout direction. The constraints are
 * shrunk by the total padding, the size is clamped back to them, and the child is placed at the
 * start and top offsets.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class PaddingModifier extends ModifierNode implements MeasuringNode {
    public PaddingAmounts padding;

    @Override
    public final LayoutResult measure(MeasureScope measureScope, final Measurable measurable, long constraints) {
        final float left = this.padding.left(measureScope.getLayoutDirection());
        final float top = this.padding.top();
        final float right = this.padding.right(measureScope.getLayoutDirection());
        final float bottom = this.padding.bottom();

        if (!(Dimensions.compare(left, 0.0f) >= 0 & Dimensions.compare(top, 0.0f) >= 0 & Dimensions.compare(right, 0.0f) >= 0 & Dimensions.compare(bottom, 0.0f) >= 0)) {
            ArgumentErrors.raise("Padding must be non-negative");
        }

        int startPadding = measureScope.roundToPx(left);
        // endPadding and bottomPadding hold totals, not single sides. For example, left 8 px and
        // right 4 px make endPadding 12, so the child gets 12 px less width and the result is
        // child width plus 12, clamped to the constraints.
        int endPadding = measureScope.roundToPx(right) + startPadding;
        int topPadding = measureScope.roundToPx(top);
        int bottomPadding = measureScope.roundToPx(bottom) + topPadding;

        MeasuredChild placeable = measurable.measure(ConstraintsUtil.offset(constraints, -endPadding, -bottomPadding));

        int width = ConstraintsUtil.constrainWidth(placeable.width + endPadding, constraints);
        int height = ConstraintsUtil.constrainHeight(placeable.height + bottomPadding, constraints);
        return measureScope.layout(width, height, MapsKt.emptyMap(), new OffsetPlaceCallback(placeable, startPadding, topPadding, (byte) 2));
    }
}
