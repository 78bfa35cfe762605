/*
 * Animates a float from the owner's current position, or from 0 when that position is NaN, to the
 * measured target height, passing values through FloatEmitter; nothing runs for a NaN target.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FloatAnimationJob(
    private val owner: FloatOwner,
    private val scale: Float,
    private val interpolator: gc0
) {
    suspend operator fun invoke(
        scope: Scope,
        measurer: Measurer,
        constraints: LayoutInput
    ) {
        val target = measurer.targetHeight(constraints)
        if (target.isNaN()) {
            return
        }

        val ref = Ref.FloatRef()
        ref.element = if (owner.state.position.value().isNaN()) 0.0f else owner.state.position.value()
        val emitter = FloatEmitter(
            scope,
            ref,
            1.toByte()
        )
        ja0.animate(ref.element, target, scale, interpolator, emitter)
    }
}
