/*
 * A coroutine context element whose withFrameNanos suspends the caller until a frame callback can
 * be handed on, in one of three ways fixed by the constructor used. Kind 0 holds a Choreographer
 * and an AndroidUiDispatcher and posts the callback either through the dispatcher's shared queue
 * or directly. Kind 1 holds an iu1 and a fresh lf registry and registers a request there. Kind 2
 * wraps another FrameDispatchContext behind a Latch and forwards the call to it only after the
 * latch is open. The kind 0 and kind 1 paths build an sl continuation, register a cancel handler
 * on it with t, and return q().
 */
package unnamed

import android.view.Choreographer
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// kind 0 posts to a Choreographer, kind 1 registers with an lf, kind 2 waits on a latch and then delegates.
class FrameDispatchContext : CoroutineContext.Element {
    /**
     * Always 0, 1 or 2, set only by the constructors and read by withFrameNanos to pick a path.
     */
    @JvmField
    val kind: Byte

    /**
     * A Choreographer for kind 0, an iu1 for kind 1, and the wrapped FrameDispatchContext for kind
     * 2.
     */
    @JvmField
    val source: Any?

    @JvmField
    val holder: Any?

    constructor(source: FrameDispatchContext) {
        // Each wrapper gets its own new Latch, so it waits independently of any other wrapper
        // around the same context.
        kind = 2
        this.source = source
        holder = Latch()
    }

    /**
     * Each kind suspends the caller in a different way until onFrame is handed on. Kind 2 waits on
     * its latch and then calls withFrameNanos on the wrapped context.
     */
    fun withFrameNanos(onFrame: yi0, continuation: Continuation): Any? {
        when (kind.toInt()) {
            0 -> {
                val dispatcher = holder as AndroidUiDispatcher
                val cont = sl(1, n80.E(continuation))
                cont.r()
                val callback = aa(cont, this, onFrame)
                // When bt0.g matches the dispatcher's Choreographer f to source, the callback
                // joins the dispatcher's list j under lock h. Flag m ensures that only the first
                // callback added while m is false posts the shared frame callback n.
                if (bt0.g(dispatcher.f, source as Choreographer)) {
                    synchronized(dispatcher.h) {
                        dispatcher.j.add(callback)
                        if (!dispatcher.m) {
                            dispatcher.m = true
                            dispatcher.f.postFrameCallback(dispatcher.n)
                        }
                    }
                    // The handler given to t is built from the dispatcher and callback here, but
                    // from this context and callback in the direct-post branch.
                    cont.t(i8(dispatcher, callback, 1))
                } else {
                    (source as Choreographer).postFrameCallback(callback)
                    cont.t(i8(this, callback, 2))
                }
                // Returns the suspension marker unless the continuation has already been resumed.
                return cont.q()
            }

            1 -> {
                val cont = sl(1, n80.E(continuation))
                cont.r()
                val registry = holder as lf
                val request = qj()
                request.a = cont
                request.b = onFrame
                // The request carries both the continuation and onFrame, and the handle returned
                // by the registry is wrapped in s8 as the cancel handler.
                val handle = registry.d(request, source as iu1)
                cont.t(s8(handle, 1))
                return cont.q()
            }

            else -> {
                val machine: kn1
                // A kn1 whose label g has its top bit set is reused after that bit is cleared; any
                // other continuation gets a new kn1 state machine wrapping it.
                if (continuation is kn1 && (continuation.g and Int.MIN_VALUE) != 0) {
                    continuation.g = continuation.g - Int.MIN_VALUE
                    machine = continuation
                } else {
                    machine = kn1(this, continuation)
                }
                var callback = onFrame
                val result = machine.e
                val suspended = COROUTINE_SUSPENDED
                // Label 0 is first entry, 1 is the resume after the latch wait, and 2 is the
                // resume after the forwarded call.
                when (machine.g) {
                    0 -> {
                        l90.N(result)
                        val latch = holder as Latch
                        machine.d = callback
                        machine.g = 1
                        // The open flag a is read under the latch's lock b, the same lock used
                        // when a waiter is added.
                        val open = synchronized(latch.b) {
                            latch.a
                        }
                        val awaited: Any?
                        if (open) {
                            awaited = Unit
                        } else {
                            // Closed latch: this call parks an sl continuation in the latch's list
                            // c and suspends until something resumes it.
                            val cont = sl(1, n80.E(machine))
                            cont.r()
                            synchronized(latch.b) {
                                (latch.c as ArrayList<Any?>).add(cont)
                            }
                            cont.t(i8(latch, cont, 14))
                            val outcome = cont.q()
                            // A value other than the suspension marker counts as Unit, so the code
                            // continues straight to the forwarded call.
                            awaited = if (outcome != suspended) Unit else outcome
                        }
                        if (awaited == suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        // onFrame is restored from machine.d, where it was saved before
                        // suspending, because locals do not survive a resume.
                        callback = machine.d
                        l90.N(result)
                    }

                    2 -> {
                        l90.N(result)
                        return result
                    }

                    else -> {
                        qd.w("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Clearing d and setting label 2 first means a later resume from the forwarded
                // call just returns its result.
                machine.d = null
                machine.g = 2
                return (source as FrameDispatchContext).withFrameNanos(callback, machine)
            }
        }
    }

    /**
     * All three kinds report the key k3.U, so adding one to a context replaces any other element
     * with that key.
     */
    override val key: CoroutineContext.Key<*> get() {
        return k3.U
    }

    override fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        // Folding visits only this single element.
        return operation(initial, this)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }

    constructor(source: Choreographer, holder: AndroidUiDispatcher) {
        kind = 0
        this.source = source
        this.holder = holder
    }

    constructor(source: iu1) {
        kind = 1
        this.source = source
        holder = lf()
    }
}
