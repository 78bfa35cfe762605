/*
 * Long-press timers that each wait the configured timeout and then call onTimeout. The first two
 * also vibrate when haptics are enabled, mark their press as handled, and cancel and clear the
 * stored press job and state. The two press functions use separate fields, so the second press
 * timing out leaves the first press's fields untouched. The await variant changes no state.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun onLongPressTimeout(
    context: Service
) {
    val timeout = (NodeLocals.currentValueOf(context, Locals.timeouts) as TimeoutConfig).timeoutMillis()
    delay(timeout)
    context.onTimeout?.invoke()
    if (context.hapticsEnabled) (NodeLocals.currentValueOf(context, Locals.haptics) as HapticsImpl).perform(0)
    context.pressHandled = true
    context.pressJob?.cancel(null)
    context.pressJob = null
    context.pressState = null
}

suspend fun onSecondLongPressTimeout(
    context: Service
) {
    val timeout = (NodeLocals.currentValueOf(context, Locals.timeouts) as TimeoutConfig).timeoutMillis()
    delay(timeout)
    context.onTimeout?.invoke()
    if (context.hapticsEnabled) (NodeLocals.currentValueOf(context, Locals.haptics) as HapticsImpl).perform(0)
    context.secondPressHandled = true
    context.secondPressJob?.cancel(null)
    context.secondPressJob = null
    context.secondPressState = null
}

suspend fun awaitLongPressTimeout(
    context: Service,
) {
    val timeout = (NodeLocals.currentValueOf(context, Locals.timeouts) as TimeoutConfig).timeoutMillis()
    delay(timeout)
    context.onTimeout?.invoke()
}
