/*
 * A two-argument suspend lambda that, when the enabled state holds true, watches six state inputs
 * and feeds their changes to a SnapshotCollector. It wraps the inputs in a StateSnapshot and turns
 * it into a flow through f80.U. Repeated equal values are dropped, transformLatest runs the
 * `is`(22) transform, and the result is collected with SnapshotCollector, which receives the
 * engine, detail state, callbacks and extra inputs. Collection runs inside a PublicScopeCoroutine
 * on this coroutine's context, so the lambda stays suspended while collection continues.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import uniffi.mail_ffi.MailEngine

class InboxLoadTask(
    @JvmField val enabled: ed1<*>,
    @JvmField val firstInput: ed1<*>,
    @JvmField val secondInput: ed1<*>,
    @JvmField val thirdInput: ed1<*>,
    @JvmField val fourthInput: ed1<*>,
    @JvmField val fifthInput: ed1<*>,
    @JvmField val sixthInput: ed1<*>,
    @JvmField val detailState: MessageDetailState,
    @JvmField val engine: MailEngine,
    @JvmField val onResult: yi0,
    @JvmField val stateHolder: em1,
    @JvmField val firstExtra: ed1<*>,
    @JvmField val secondExtra: ed1<*>,
    @JvmField val itemId: Long,
    @JvmField val thirdExtra: ed1<*>,
    completion: Continuation?,
) : SuspendLambda(2, completion), cj0 {

    /**
     * Marks that collection has been started, so a later resume only ends the lambda.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Copies every captured value into a new instance, so each call to e runs its own state
     * machine.
     */
    override fun create(value: Any?, completion: Continuation): Continuation {
        return InboxLoadTask(
            enabled,
            firstInput,
            secondInput,
            thirdInput,
            fourthInput,
            fifthInput,
            sixthInput,
            detailState,
            engine,
            onResult,
            stateHolder,
            firstExtra,
            secondExtra,
            itemId,
            thirdExtra,
            completion,
        )
    }

    override fun e(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as InboxLoadTask).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        // Resume after collection finished: the result goes through l90.N and the lambda ends with
        // Unit.
        if (started) {
            if (started) {
                l90.N(result)
                return unit
            }
            qd.w("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        l90.N(result)
        val flag = enabled
        // enabled is read once here, and false skips all setup and returns Unit. The same ed1 is
        // also given to the collector.
        if (flag.getValue() as Boolean) {
            // Watches the six inputs and hands each distinct snapshot to the collector.
            val snapshots = f80.U(StateSnapshot(firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, 0))
            // distinctUntilChanged compares by equality, so an unchanged snapshot is not passed
            // on. transformLatest cancels the running transform for an older value when a newer
            // one arrives.
            val mapped = snapshots.distinctUntilChanged()
            val transform = `is`(22)
            val latest = mapped.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
            // The argument order differs from this task's fields, for example firstExtra comes
            // between the fourth and fifth inputs, and it must match the SnapshotCollector
            // constructor.
            val collector = SnapshotCollector(
                detailState,
                engine,
                onResult,
                flag,
                stateHolder,
                firstInput,
                secondInput,
                thirdInput,
                fourthInput,
                firstExtra,
                fifthInput,
                secondExtra,
                itemId,
                sixthInput,
                thirdExtra,
            )
            // Set before the call that may suspend, so a resume takes the first branch instead of
            // starting collection again.
            started = true
            val block = f(latest, collector, null, 14)
            // The scope coroutine uses this lambda as its continuation and shares its context, so
            // collection is tied to this coroutine.
            val scopeCoroutine = PublicScopeCoroutine(this, context)
            val outcome = f80.V(scopeCoroutine, true, scopeCoroutine, block)
            val suspended = COROUTINE_SUSPENDED
            // Any result other than the suspension marker is treated as finished, and the lambda
            // returns Unit.
            if ((if (outcome != suspended) unit else outcome) == suspended) {
                return suspended
            }
        }
        return unit
    }
}
