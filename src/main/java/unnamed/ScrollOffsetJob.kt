/*
 * Animates the owner toward delta, using the primary animator when variant is 0 and the alternate
 * one otherwise. Nothing happens if that animator is null.
 */
package unnamed

class ScrollOffsetJob(
    private val owner: ScrollOwner,
    private val delta: Float,
    private val variant: Byte,
) {
    suspend operator fun invoke() {
        val animation = if (variant == 0.toByte())
            owner.animator
        else
            owner.alternateAnimator

        animation?.let {
            // useStandardSpec replaces the owner's own spec with the standard easing.
            val easing = if (owner.useStandardSpec) {
                EasingSpecs.standard
            } else {
                owner.animationSpec
            }

            it.animateTo(delta, easing)
        }
    }
}
