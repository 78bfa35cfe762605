/*
 * Runs a press-and-drag gesture that picks an index among REPLY_MODES, with haptic ticks. It waits
 * for the first touch. If selection is not yet enabled, a timed wait decides whether to dismiss,
 * stop, or start the selection. Once started, it enables the state, resets the index to 0 and
 * follows the same pointer id, turning the drag distance into an index. On release,
 * onReplyDismissed gets the final index, but only if the index ever changed.
 */
package unnamed

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.min

class HapticSwipeSelectionJob(
    private val view: View,
    private val threshold: Float,
    private val enabledState: MutableState2<Boolean>,
    private val scope: Function1<Any?, Any?>,
    private val positionState: FilterIndex,
) {
    suspend operator fun invoke(input: MeasureScopeDelegate) {
        val fingerTouch: TouchPoint = input.awaitFirstTouch(3)

        if (!enabledState.value) {
            // An unset result starts the selection gesture.
            val scrollDistance = Ref.ObjectRef<Any?>()
            val delay = input.measureScope.timeoutMillis
            input.runWithRetry(delay, ValueCollector(scrollDistance, null, 1))

            // true dismisses with index 0, false ends without action, and null falls through to
            // start the selection.
            when (scrollDistance.element as Boolean?) {
                true -> {
                    onReplyDismissed(scope, enabledState, positionState, 0)
                    return
                }
                false -> return
                null -> {}
            }
        } else {
            // When selection is already enabled, this press only waits for the gesture to end, and
            // it dismisses with index 0 if an end was found.
            val found = input.awaitUpOrCancel(PointerPass.Main)
            if (found != null) {
                onReplyDismissed(scope, enabledState, positionState, 0)
            }
            return
        }

        enabledState.value = true
        positionState.index = 0
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        // Now find the touch gesture by matching IDs.
        var changed = false
        var matching = input.suspendWithDirection(PointerPass.Main).changes.firstOrNull {
            it.id == fingerTouch.id
        }
        while (matching != null) {
            matching.consume()
            if (!matching.pressed) {
                // Finger was released; make sure we dismiss and return if they dragged
                if (changed) {
                    onReplyDismissed(scope, enabledState, positionState, positionState.index)
                }
                break
            } else {
                // The distance is the start position minus the current one, each read as a Float
                // from the low 32 bits of the packed position.
                val accumulatedOffset = Float.fromBits((fingerTouch.position and 0xffffffff).toInt()) - Float.fromBits((matching.position and 0xffffffff).toInt())
                // Positive accumulated offset means we're dragging upwards.

                var useDeltaForSelection = REPLY_MODES.size
                // Example with threshold 100: -80 gives -1, 40 gives 0, 60 gives 1, and 170 gives
                // floor(120 / 100) + 1 = 2, capped at REPLY_MODES.size - 1.
                if (accumulatedOffset < -threshold * 0.75f) {
                    // Moved too far in the wrong direction.
                    useDeltaForSelection = -1
                } else if (accumulatedOffset < threshold / 2) {
                    useDeltaForSelection = 0
                } else {
                    val offsetDelta = accumulatedOffset - threshold / 2
                    val newIndex = floor(offsetDelta / threshold).toInt()
                    val chosenIndex = newIndex + 1
                    useDeltaForSelection = min(chosenIndex, REPLY_MODES.size - 1)
                }

                // Ticks only when the index actually changes, so holding still gives no feedback.
                if (useDeltaForSelection != positionState.index) {
                    positionState.index = useDeltaForSelection
                    view.performHapticFeedback(if (Build.VERSION.SDK_INT >= 34) HapticFeedbackConstants.SEGMENT_TICK else HapticFeedbackConstants.CLOCK_TICK)
                    changed = true
                }

                matching = input.suspendWithDirection(PointerPass.Main).changes.firstOrNull {
                    it.id == fingerTouch.id
                }
            }
        }
    }
}
