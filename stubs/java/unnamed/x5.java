package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose library code: R8-merged holder (IconButton, tween, spring, RectangleShape). An IconButton shows what its content shows and runs onClick
 * when that is clicked (NodeUtils.clickable). Plain: called members only.
 */
public final class x5 {
    /** RectangleShape */
    public static final v52 m0 = ShapeConstants.rectangle;

    private x5() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults). */
    public static void e(Function0<Object> onClick, Object modifier, boolean enabled, Object colors, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            enabled = true;
        }
        NodeUtils.clickable(composer, enabled ? onClick : null, null, null, content);
    }

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults. */
    public static MotionSpec I(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        return new MotionSpec(null, 0);
    }

    /** tween(durationMillis, delayMillis, easing) with defaults. */
    public static MotionSpec J(int durationMillis, int defaults, Object easing) {
        return new MotionSpec(easing, durationMillis);
    }
}
