/*
 * Follows a tracked pointer through successive events until the gesture ends, keeping its current
 * change in store. Each round reads the Main pass and then the Final pass. An ending condition
 * only stops the loop once the rest of that round has run.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SelectionResolveJob(
    private val flag: Ref.BooleanRef,
    private val state: Ref.ObjectRef<Any?>,
    private val store: Ref.ObjectRef<Any?>,
) {
    suspend operator fun invoke(input: MeasureScopeDelegate) {
        // Follow the tracked pointer until the gesture ends.
        var done = false
        while (!done) {
            val event = input.suspendWithDirection(PointerPass.Main)
            if (event.changes.all {
                    changedToUp(it)
                }) {
                done = true
            }

            if (event.changes.any { it.isConsumed || isOutOfBounds(it, input.owner.size, input.touchPadding) }) {
                done = true
            }

            // Event type 2 also sets flag, marking this way of ending.
            if (event.type == 2) {
                flag.element = true
                done = true
            }

            val finalEvent = input.suspendWithDirection(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed }) {
                done = true
            }

            // If the tracked pointer lifted, another pointer that is still pressed becomes the
            // tracked one. If none is pressed, the gesture ends.
            if (isPointerUp(event, (state.element as TouchPoint).id)) {
                val raw = event.changes.firstOrNull {
                    it.pressed
                }
                if (raw == null) {
                    done = true
                } else {
                    state.element = raw
                    store.element = raw
                }
            } else {
                // Null when the tracked id is absent from this event.
                store.element = event.changes.firstOrNull {
                    it.id == (state.element as TouchPoint).id
                }
            }
        }
    }
}
