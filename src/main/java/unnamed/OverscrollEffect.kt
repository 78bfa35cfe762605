/*
 * Turns vertical scroll into a pull distance and a damped visual offset for a refresh indicator,
 * as a nested-scroll handler. Scroll callbacks feed computeScrollDelta, which updates both
 * animatables. A fling calls releaseWithVelocity, which fires the release callback past the
 * threshold and animates back to rest. Scroll handling is skipped while the holder's source
 * animation runs, when not armed, or for any source other than 1.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow

class OverscrollEffect(
    var refreshing: Boolean,
    var releaseCallback: () -> Any?,
    var state: ProviderHolder,
    var maxOffsetDp: Float
) : BaseScrollEffect(),
    NestedScrollHandler {
    var armed = true
    val effectJob = EffectJob(this, null)
    val offsetAnimatable = FloatAnimatable(0f)
    val distanceAnimatable = FloatAnimatable(0f)

    /**
     * Needs an attached layout node, since the density comes from it.
     */
    val maxOffsetPx: Int
        get() = NodeLocator.requireLayoutNode(this).density.roundToPx(maxOffsetDp)

    override val isInProgress: Boolean
        get() = false

    override fun onReset() {
        delegate(effectJob)
        CoroutineLauncher.launch(
            coroutineScope,
            null,
            null,
            { SettingsWatcher(0, this@OverscrollEffect) },
            3
        )
        // While refreshing, the indicator starts fully extended at the maximum offset.
        setOffset(offset = if (this.refreshing) {
            this.maxOffsetPx.toFloat()
        } else {
            0f
        })
    }

    fun setDistance(distance: Float) {
        distanceAnimatable.floatValue = distance
    }

    fun setOffset(offset: Float) {
        offsetAnimatable.floatValue = offset
    }

    /**
     * Pre-scroll only takes negative y deltas, so it only shrinks an existing pull before the
     * child scrolls.
     */
    override fun onPreScroll(
        source: Int,
        offset: Long
    ): Long = if (this@OverscrollEffect.state.source.isRunning.value as Boolean || !armed || source != 1 ||
        !(Float.fromBits((0xffffffffL and offset).toInt()) < 0f)
    ) {
        0L
    } else {
        this@OverscrollEffect.computeScrollDelta(offset = offset)
    }

    override fun onPostScroll(
        consumed: Long,
        available: Long,
        source: Int
    ): Long = if (this@OverscrollEffect.state.source.isRunning.value as Boolean || !armed || source != 1) {
        0L
    } else {
        this@OverscrollEffect.computeScrollDelta(offset = available).also { scrollDelta ->
            CoroutineLauncher.launch(
                coroutineScope,
                null,
                null,
                { SettingsWatcher(1, this@OverscrollEffect) },
                3
            )
        }
    }

    override suspend fun onPostFling(
        offset: Long
    ): VelocityValue = VelocityValue(OffsetHelper.packFloats(0f, releaseWithVelocity(velocity = VelocityValue.getY(offset))))

    fun computeScrollDelta(offset: Long): Long {
        val scrolled: Float
        if (this.refreshing) {
            scrolled = 0f
        } else {
            // The low 32 bits of the packed offset hold the y delta. Distance is clamped at zero,
            // so scrolled is only the part actually applied: a y of -30 with distance 20 consumes
            // -20.
            var newDistance = Float.fromBits((offset and 0xffffffffL).toInt()) + this.distanceAnimatable.floatValue
            if (newDistance < 0f) {
                newDistance = 0f
            }
            scrolled = newDistance - this@OverscrollEffect.distanceAnimatable.floatValue
            setDistance(distance = newDistance)
            setOffset(offset = if (this.distanceAnimatable.floatValue * 0.5f <= this.maxOffsetPx.toFloat()) {
                this.distanceAnimatable.floatValue * 0.5f
            } else {
                // Past the maximum the offset is damped: with maxOffsetPx 100 and distance 300,
                // progress is 0.5 and the offset is 100 + 100 × (0.5 − 0.0625) = 143.75. Progress
                // caps at 2, so the offset never exceeds twice maxOffsetPx.
                val progress = (abs(this.distanceAnimatable.floatValue * 0.5f / this.maxOffsetPx) - 1f).coerceIn(0f, 2f)
                this.maxOffsetPx + this.maxOffsetPx.toFloat() * (progress - progress.toDouble().pow(2.0).toFloat() / 4f)
            })
        }
        // packs (0, scrolled) into a single offset value
        return (0f.toRawBits().toLong() shl 32) or (scrolled.toRawBits().toLong() and 0xffffffffL)
    }

    suspend fun releaseWithVelocity(velocity: Float): Float {
        if (this.refreshing) {
            return 0f
        }
        // The callback fires only when the pull is past the threshold, that is, when half the
        // distance exceeds maxOffsetPx.
        if (this.distanceAnimatable.floatValue * 0.5f > this.maxOffsetPx.toFloat()) {
            releaseCallback.invoke()
        }
        var consumed = velocity
        // A fling is consumed only when there was a pull and the velocity is non-negative;
        // otherwise none of it is.
        if (this.distanceAnimatable.floatValue == 0f || consumed < 0f) {
            consumed = 0f
        }
        animateRelease()
        setDistance(distance = 0f)
        return consumed
    }

    suspend fun animateRelease() {
        try {
            this@OverscrollEffect.state.source.animateTo(0f)
        } finally {
            setDistance(distance = 0f)
            setOffset(offset = 0f)
        }
    }

    suspend fun animateAbsorb() {
        try {
            this@OverscrollEffect.state.source.animateTo(1f)
        } finally {
            // Distance and offset are pinned to the maximum only if the node is still attached,
            // since maxOffsetPx needs the layout node.
            if (isAttached) {
                setDistance(distance = this.maxOffsetPx.toFloat())
                setOffset(offset = this.maxOffsetPx.toFloat())
            }
        }
    }
}
