/*
 * Drives flings and scroll deltas for a scrollable that moves along one orientation. Offsets and
 * velocities are packed into a Long, with the float bits for the horizontal axis in the upper 32
 * bits and the vertical axis in the lower 32, as toVector and toComponent show. performFling keeps
 * flinging true while a FlingTask runs inside scrollState.run, then returns the leftover velocity
 * that the task writes into a shared LongRef. dispatchScroll divides a delta among the
 * nested-scroll parent's pre-scroll, the scroller and the parent's post-scroll, notifying view
 * scroll listeners in between. reverseDirection flips signs on the way into and out of the
 * scroller.
 */
package unnamed

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.atan2

class FlingController(
    var scrollState: ScrollState,
    var overscrollEffect: OverscrollEffect?,
    var flingDecay: DecayAnimation,
    var orientation: Orientation,
    var reverseDirection: Boolean,
    var nestedScrollParent: NestedScrollParent,
    val nestedScrollConnection: NestedScrollConnection,
    val scrollDispatcher: ScrollDispatcher,
) {
    /**
     * True only for the duration of performFling; it is reset on both normal and exceptional exit.
     */
    var flinging = false
    var phase: Byte = 1
    var scrollSource: Scroller = Policy
    val preFlingConnection = PreFlingConnection(this)
    val postFlingConnection = PostFlingConnection(this, 20)

    suspend fun performFling(velocity: Long): VelocityValue {
        // The LongRef is shared with FlingTask, which can overwrite it with the velocity it did
        // not consume; that value becomes the result.
        val remaining = Ref.LongRef()
        remaining.element = velocity
        this.flinging = true
        try {
            runOn(Dispatcher.Default, FlingTask(this, remaining, velocity, null))
        } catch (th: Throwable) {
            this.flinging = false
            throw th
        }
        this.flinging = false
        return VelocityValue(remaining.element)
    }

    /**
     * True when the state can scroll either way or an enabled overscroll effect is present, so a
     * fully scrolled-to-the-end state still counts as scrollable when overscroll is enabled.
     */
    fun canScroll(): Boolean {
        if (!this.scrollState.canScrollForward()) {
            if (!this.scrollState.canScrollBackward()) {
                val overscrollEffect = this.overscrollEffect
                if (!(overscrollEffect != null && overscrollEffect.isEnabled())) {
                    return false
                }
            }
        }
        return true
    }

    fun settleFling(velocity: Long, fromDecay: Boolean, completion: SuspendLambda): Any? {
        // When the call comes from decay and flingDecay is a DefaultDecayAnimation, nothing is
        // settled.
        if (fromDecay && this.flingDecay is DefaultDecayAnimation) {
            return Unit
        }
        // The last argument is 1 for horizontal and 2 for vertical, the same convention the
        // OffsetValue.copy calls in dispatchScroll use.
        val componentVelocity = VelocityValue.copy(velocity, 0.0f, 0.0f, if (this.orientation == Orientation.Horizontal) 1 else 2)
        val run = FlingBlock(this, null)
        val effect = this.overscrollEffect
        // With a scrollable state and an overscroll effect, the effect decides how to apply the
        // FlingBlock; otherwise the block runs directly.
        if (effect != null && canScroll()) {
            val settled = effect.settle(componentVelocity, run, completion)
            if (settled === COROUTINE_SUSPENDED) {
                return settled
            }
        } else {
            // The second block receives the caller's completion, so its suspension resumes the
            // caller directly.
            val run2 = FlingBlock(run.controller, completion)
            run2.velocity = componentVelocity
            val settled = run2.invokeSuspend(Unit)
            if (settled === COROUTINE_SUSPENDED) {
                return settled
            }
        }
        return Unit
    }

    /**
     * Returns the total consumed. For example, with 10 available, the parent pre-scroll takes 3
     * and leaves 7, the scroller takes 5 and leaves 2, and if the parent post-scroll takes 2 the
     * result is 3 + 5 + 2 = 10.
     */
    fun dispatchScroll(scroller: Scroller, available: Long, direction: Int): Long {
        val node = this.nestedScrollParent.node
        val parent = if (node != null) node.parentNode() else null
        // Without a parent node nothing is consumed before the scroller.
        val x = if (parent != null) parent.preScroll(direction, available) else 0L
        val left = OffsetValue.minus(available, x)
        // The leftover is restricted to the orientation axis, reversed if needed, reduced to one
        // float for scrollBy, then repacked and reversed back, so the consumed value is in the
        // caller's direction.
        val vector = reverseVector(
            toVector(scroller.scrollBy(toComponent(reverseVector(
                if (orientation == Orientation.Horizontal) OffsetValue.copy(left, 0.0f, 1) else OffsetValue.copy(left, 0.0f, 2))))))
        val connection: AttachableNode = this.nestedScrollConnection
        // Scroll listeners are notified only while the connection node is attached.
        if (connection.isAttached) {
            val viewTreeObserver: ViewTreeObserver = (ViewLookup.requireView(connection) as HostView).viewTreeObserver
            // the hidden dispatchOnScrollChanged method is looked up once and cached
            try {
                var method: Method? = HostView.onScrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    HostView.onScrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (unused: Exception) {
                // notifying scroll listeners is best effort
            }
        }
        // What the scroller did not consume is offered to the parent's post-scroll.
        val remaining = OffsetValue.minus(left, vector)
        val node2 = this.nestedScrollParent.node
        val parent2 = if (node2 != null) node2.parentNode() else null
        val postScroll = if (parent2 != null) parent2.postScroll(vector, remaining, direction) else 0L
        return OffsetValue.plus(OffsetValue.plus(x, vector), postScroll)
    }

    fun reverseFloat(f: Float): Float {
        return if (this.reverseDirection) f * -1.0f else f
    }

    fun reverseVector(v: Long): Long {
        return if (this.reverseDirection) OffsetValue.times(v, -1.0f) else v
    }

    /**
     * The action is wrapped in FlingInner and executed through scrollState.run, so it runs under
     * the scroll state's control.
     */
    suspend fun runOn(dispatcher: Dispatcher, run: Function2<Any?, Any?, Any?>) {
        this.scrollState.run(dispatcher, FlingInner(this, run, null, 24))
    }

    /**
     * Horizontal reads the upper 32 bits and vertical the lower 32, reinterpreting them as a
     * float.
     */
    fun toComponent(v: Long): Float {
        return java.lang.Float.intBitsToFloat((if (this.orientation == Orientation.Horizontal) v shr 32 else (0xFFFFFFFFL and v)).toInt())
    }

    /**
     * Places f in the orientation's half and zero bits in the other half; an input of 0f returns
     * 0L at once.
     */
    fun toVector(f: Float): Long {
        if (f == 0.0f) {
            return 0L
        }
        return if (this.orientation == Orientation.Horizontal) {
            (java.lang.Float.floatToRawIntBits(f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0.0f).toLong() and 4294967295L)
        } else {
            (java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(f).toLong() and 4294967295L)
        }
    }

    /**
     * Returns the orientation's component only when it dominates. With an upper half of 3 and a
     * lower half of 4, atan2(4, 3) ≈ 0.93 ≥ π/4, so vertical gets 4 and horizontal gets 0. Equal
     * magnitudes take the lower-half branch.
     */
    fun dominantComponent(v: Long): Float {
        val x = abs(java.lang.Float.intBitsToFloat((0xFFFFFFFFL and v).toInt()))
        val y = abs(java.lang.Float.intBitsToFloat((v shr 32).toInt()))
        val atan2 = atan2(x, y).toDouble().toFloat()
        return if (atan2 >= 0.7853981633974483) {
            if (this.orientation == Orientation.Vertical) {
                java.lang.Float.intBitsToFloat((v and 4294967295L).toInt())
            } else {
                0.0f
            }
        } else if (this.orientation == Orientation.Horizontal) {
            java.lang.Float.intBitsToFloat((v shr 32).toInt())
        } else {
            0.0f
        }
    }
}
