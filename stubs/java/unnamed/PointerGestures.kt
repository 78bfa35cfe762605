// Stand-in for Compose UI and foundation library code: the gesture helpers that pointer handlers call
// on the await scope (MeasureScopeDelegate) and on pointer changes (TouchPoint), as top-level
// functions under the names their callers use.
package unnamed

/** changedToUp: the pointer went up in this change and nobody consumed it. */
fun changedToUp(change: TouchPoint): Boolean =
    !change.isConsumed && change.previousPressed && !change.pressed

/**
 * isOutOfBounds: the change lies outside the node's [size] (packed width, height) widened by
 * [extendedTouchPadding] (packed floats, width and height).
 */
fun isOutOfBounds(change: TouchPoint, size: Long, extendedTouchPadding: Long): Boolean {
    val x = Float.fromBits((change.position shr 32).toInt())
    val y = Float.fromBits((change.position and 0xffffffffL).toInt())
    val padX = Float.fromBits((extendedTouchPadding shr 32).toInt())
    val padY = Float.fromBits((extendedTouchPadding and 0xffffffffL).toInt())
    val width = (size shr 32).toInt()
    val height = size.toInt()
    return x < -padX || x > width + padX || y < -padY || y > height + padY
}

/** Whether the pointer [pointerId] is no longer down in [event] (or no longer in it). */
fun isPointerUp(event: PointerEvent, pointerId: Long): Boolean =
    event.changes.firstOrNull { it.id == pointerId }?.pressed != true

/** awaitFirstDown with its defaults (mask 3): the first unconsumed down on the main pass. */
@Suppress("UNUSED_PARAMETER")
suspend fun MeasureScopeDelegate.awaitFirstTouch(defaults: Int): TouchPoint {
    while (true) {
        val event = suspendWithDirection(PointerPass.Main)
        if (event.changes.all { !it.isConsumed && !it.previousPressed && it.pressed }) {
            return event.changes[0]
        }
    }
}

/**
 * waitForUpOrCancellation: the change that lifts the last pointer, or null when the gesture is
 * consumed or leaves the bounds first.
 */
suspend fun MeasureScopeDelegate.awaitUpOrCancel(pass: PointerPass): TouchPoint? {
    while (true) {
        val event = suspendWithDirection(pass)
        if (event.changes.all { changedToUp(it) }) {
            return event.changes[0]
        }
        if (event.changes.any { it.isConsumed || isOutOfBounds(it, owner.size, touchPadding) }) {
            return null
        }
        val finalEvent = suspendWithDirection(PointerPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}

/** withTimeoutOrNull on the await scope: runAndAwaitOrNull. */
suspend fun <T> MeasureScopeDelegate.runWithRetry(timeoutMillis: Long, block: suspend MeasureScopeDelegate.() -> T): T? =
    runAndAwaitOrNull(timeoutMillis, block)

/** The view configuration of the node (its long-press timeout). */
val MeasureScopeDelegate.measureScope: ComposeNodeKey.ViewConfiguration
    get() = viewConfiguration()
