/*
 * Runs one of the controller's settle animations, picked by the state byte. State 0 animates the
 * scroller to a color from the controller's target, or from a default built from the current
 * palette and style. State 1 animates the spatial scroller to the fast or slow value, and every
 * other state calls settle. Both animations use a spec from the current motion theme when
 * animated, and snap otherwise.
 */
package unnamed

internal class ScrollSettleJob(
    private val controller: ScrollController,
    private val state: Byte,
) {
    suspend fun invokeSuspend() {
        when (state) {
            0.toByte() -> {
                // With no scroller, state 0 ends without animating.
                val scroller = controller.scroller ?: return
                val target = controller.target ?: defaultTarget(
                    controller.currentValueOf(LocalPalette),
                    controller.currentValueOf(LocalStyle),
                )
                val color = target.colorFor(controller.animated, false, controller.offset)
                val motion = ColorValue(color)

                val spec = if (controller.animated) {
                    motionSpec(controller.currentValueOf(LocalMotion), EffectsTokens.FastEffects)
                } else {
                    InertialMotion.snapSpec()
                }

                scroller.animateTo(motion, spec)
            }

            1.toByte() -> {
                val scroller = controller.scrollerForSpatial
                // The fast value needs both offset and animated. With offset true but animated
                // false, slowValue is used.
                val targetValue = if (controller.offset && controller.animated) {
                    controller.fastValue
                } else {
                    controller.slowValue
                }

                val motion = SpatialSpringState(targetValue)
                val spec = if (controller.animated) {
                    motionSpec(controller.currentValueOf(LocalMotion), EffectsTokens.FastSpatial)
                } else {
                    InertialMotion.snapSpec()
                }

                scroller.animateTo(motion, spec)
            }

            2.toByte() -> {
                controller.settle()
            }

            else -> {
                // Any unknown state settles, the same as state 2.
                controller.settle()
            }
        }
    }
}
