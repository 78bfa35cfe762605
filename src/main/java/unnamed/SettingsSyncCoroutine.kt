/*
 * On its first run, this coroutine takes its receiver scope from input and passes it to
 * SyncOperations.run, together with the captured scope, source and callbacks, with itself as the
 * continuation. started records whether that call has been made, so a resumption only checks the
 * result and completes with Unit. create stores the receiver value in input on a fresh instance,
 * and call casts the receiver and starts it.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SettingsSyncCoroutine(
    @JvmField val scope: CoroutineScope,
    @JvmField val source: SyncSource,
    @JvmField val onSuccess: Function1<Any?, Any?>,
    @JvmField val options: TripleCallback,
    @JvmField val onError: Function1<Any?, Any?>,
    continuation: Continuation
) : RestrictedSuspendBase(continuation), PairCallback {
    @JvmField
    var started = false

    @JvmField
    var input: Any? = null

    override fun create(value: Any?, continuation: Continuation): Continuation {
        val coroutine = SettingsSyncCoroutine(scope, source, onSuccess, options, onError, continuation)
        coroutine.input = value
        return coroutine
    }

    override fun call(receiver: Any?, continuation: Any?): Any? =
        (create(receiver as ReceiverScope, continuation as Continuation) as SettingsSyncCoroutine).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        if (started) {
            if (!started) {
                error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.checkResult(result)
        } else {
            ResultChecks.checkResult(result)
            val receiver = input as ReceiverScope
            // Set before the call so that, if run suspends, the later resume finishes without
            // calling run again.
            this.started = true
            val outcome = SyncOperations.run(receiver, scope, source, onSuccess, options, onError, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
