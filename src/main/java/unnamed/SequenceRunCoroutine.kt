/*
 * Hosts three coroutine bodies selected by mode, each a state machine over phase, with current
 * carrying a value that must survive suspension. Mode 0 awaits a Checks, then emits a Press and
 * afterwards a Holder wrapping it. Mode 1 calls the FlowSupport's optional handler with an
 * OffsetValue built from delayMillis, then has the Store process the item. Mode 2 emits a Notice
 * for any Press already held in a MutableState2, clears it, then emits a fresh Press and stores
 * it. create rebuilds an instance with the matching constructor, and invoke starts it with Unit.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class SequenceRunCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    val mode: Byte
    /**
     * 0 means not started, and higher values name the suspension point to resume after; unknown
     * values log and return null.
     */
    var phase: Byte = 0

    /**
     * Passed as the value of each new Press or OffsetValue; no delay is taken from it in this
     * class.
     */
    val delayMillis: Long
    /**
     * In mode 1 it holds the FlowSupport from construction; in the other modes it stashes the
     * Holder, state or Press needed after a resume.
     */
    var current: Any? = null
    val source: Any?
    val collector: Any?

    constructor(current: FlowSupport?, delayMillis: Long, source: Store?, collector: StoreItem?, completion: Continuation?) : super(2, completion) {
        this.mode = 1
        this.current = current
        this.delayMillis = delayMillis
        this.source = source
        this.collector = collector
    }

    /**
     * Used for modes 0 and 2, with current starting as null.
     */
    constructor(source: Any?, delayMillis: Long, collector: Listener?, completion: Continuation?, mode: Byte) : super(2, completion) {
        this.mode = mode
        this.source = source
        this.delayMillis = delayMillis
        this.collector = collector
    }

    /**
     * Mode 0 expects a Checks as source and mode 2 a MutableState2; any mode other than 0 or 1 is
     * rebuilt as mode 2.
     */
    override fun create(value: Any?, completion: Continuation?): Continuation {
        return when (mode.toInt()) {
            0 -> SequenceRunCoroutine(source as Checks?, delayMillis, collector as Listener?, completion, 0)
            1 -> SequenceRunCoroutine(current as FlowSupport?, delayMillis, source as Store?, collector as StoreItem?, completion)
            else -> SequenceRunCoroutine(source as MutableState2<*>?, delayMillis, collector as Listener?, completion, 2)
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope?, completion as Continuation?) as SequenceRunCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                val listener = collector as Listener?
                val holder: Holder
                when (phase.toInt()) {
                    0, 1 -> {
                        ResultUtils.throwOnFailure(result)
                        if (phase.toInt() == 0) {
                            this.phase = 1
                            // phase is set before await, so a resume continues straight to
                            // building the Press.
                            if ((source as Checks).await(this) === suspended) {
                                return suspended
                            }
                        }
                        val press = Press(this.delayMillis)
                        holder = Holder(press)
                        // The holder is kept in current so a resume in phase 2 can still emit it.
                        this.current = holder
                        this.phase = 2
                        if (listener!!.emit(press, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> {
                        holder = current as Holder
                        ResultUtils.throwOnFailure(result)
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // current is cleared before the final emit; phase 3 means any resume only checks
                // the result.
                this.current = null
                this.phase = 3
                if (listener!!.emit(holder, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            1 -> {
                when (phase.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val handler = (current as FlowSupport).handler
                        // A null handler skips straight to store processing.
                        if (handler != null) {
                            val value = OffsetValue(this.delayMillis)
                            this.phase = 1
                            if (handler.invoke(value, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val store = source as Store
                val item = collector as StoreItem?
                this.phase = 2
                if (store.process(item, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            else -> {
                val listener = collector as Listener?
                val mutableState = source as MutableState2<Any?>
                when (phase.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val pressToCancel = mutableState.value as Press?
                        if (pressToCancel != null) {
                            val cancelValue = Notice(pressToCancel)
                            // Without a listener, the old press is dropped without any Notice.
                            if (listener != null) {
                                // The state is saved in current so a phase 1 resume can clear it.
                                this.current = mutableState
                                this.phase = 1
                                if (listener.emit(cancelValue, this) === suspended) {
                                    return suspended
                                }
                            }
                            mutableState.value = null
                        }
                    }
                    1 -> {
                        val resumedState = current as MutableState2<Any?>
                        ResultUtils.throwOnFailure(result)
                        resumedState.value = null
                    }
                    2 -> {
                        val resumedPress = current as Press
                        ResultUtils.throwOnFailure(result)
                        // The new press is stored only after the listener has received it, on both
                        // the direct and the resumed path.
                        mutableState.value = resumedPress
                        return Unit
                    }
                    else -> {
                        Logger.errorOnResume("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                val newPress = Press(this.delayMillis)
                if (listener != null) {
                    this.current = newPress
                    this.phase = 2
                    if (listener.emit(newPress, this) === suspended) {
                        return suspended
                    }
                }
                mutableState.value = newPress
                return Unit
            }
        }
    }
}
