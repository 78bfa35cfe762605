/*
 * Wraps the continuation of a pointer-handling coroutine that suspends while waiting for a
 * PointerEvent, and exposes the owner's density and touch-target padding. suspendWithDirection
 * stores the requested pass and the cancellable continuation. runAndAwait fails that continuation
 * with PointerTimeoutException once its deadline passes, and runAndAwaitOrNull turns that timeout
 * into null. When the wrapped work completes, resumeWith removes this delegate from the owner's
 * handler list under the owner's lock, then resumes the outer continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.unit.Density

class MeasureScopeDelegate(
    val owner: MeasureScopeDelegateOwner,
    private val continuation: Continuation<Unit>,
) : Continuation<Unit>, Density by owner {
    private var pendingContinuation: CancellableContinuation<Any?>? = null

    var layoutDirection: PointerPass = PointerPass.Main

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    suspend fun suspendWithDirection(
        direction: PointerPass,
    ): PointerEvent {
        // The result is typed Any? and then cast, so whatever resumes this continuation must pass
        // a PointerEvent.
        return suspendCancellableCoroutine<Any?> {
            layoutDirection = direction
            pendingContinuation = it
        } as PointerEvent
    }

    // Half of the amount by which the minimum touch target exceeds the bounds, per axis, packed as two floats.
    internal fun calculateCenteredOffset(): Long {
        val owner = owner
        val touchTargetSize = with(owner) {
            requireLayoutNode(owner).viewConfiguration.minimumTouchTargetSize.toSize()
        }
        val containerSize = owner.boundsSize
        // A 48x48 target with 40x60 bounds gives a widthDiff of 4 and a heightDiff of 0. The max
        // with 0 keeps larger bounds from producing negative padding.
        val widthDiff = maxOf(0f, touchTargetSize.width - containerSize.width) / 2f
        val heightDiff = maxOf(0f, touchTargetSize.height - containerSize.height) / 2f
        // The width's raw bits go in the upper 32 bits and the height's in the lower 32. The mask
        // keeps the height to the low half.
        return (widthDiff.toRawBits().toLong() shl 32) or (heightDiff.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    fun viewConfiguration() = requireLayoutNode(owner).viewConfiguration

    // The touch padding as the gesture code reads it: the centered offset above.
    val touchPadding: Long
        get() = calculateCenteredOffset()

    internal suspend fun <T> runAndAwait(
        deadlineMillis: Long,
        block: suspend MeasureScopeDelegate.() -> T,
    ): T {
        // No time left: fail the pending await right away.
        if (deadlineMillis <= 0L) {
            pendingContinuation?.resumeWithException(PointerTimeoutException(deadlineMillis))
        }

        // In every case a job in the owner's scope waits out the deadline, then fails the pending
        // await if one is set by then.
        val timeoutJob = owner.coroutineScope.launch {
            delay(deadlineMillis)
            pendingContinuation?.resumeWithException(PointerTimeoutException(deadlineMillis))
        }

        try {
            return block()
        } finally {
            // The timer is cancelled whether block returns or throws, so it cannot fail a later
            // await on this delegate.
            timeoutJob.cancel(TimeoutJobCancelled)
        }
    }

    internal suspend fun <T> runAndAwaitOrNull(
        deadlineMillis: Long,
        block: suspend MeasureScopeDelegate.() -> T,
    ): T? {
        return try {
            runAndAwait(deadlineMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: kotlin.Result<Unit>) {
        val owner = owner
        synchronized(owner.lock) {
            // The handler list belongs to the owner, so it is changed only while the owner's lock
            // is held.
            owner.pointerHandlers.remove(this)
        }

        continuation.resumeWith(result)
    }
}
