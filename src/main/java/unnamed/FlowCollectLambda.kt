/*
 * A two-argument suspend lambda that forwards to one of four suspend methods on a SheetState,
 * chosen by kind, and completes with Unit unless that call suspends. Each call to e builds a fresh
 * copy through create and runs it with Unit. The resumed flag splits the first run, which makes
 * the call, from a later resume, which only ends the lambda.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FlowCollectLambda(@JvmField val repo: SheetState, completion: Continuation?, @JvmField val kind: Byte) : SuspendLambda(2, completion), cj0 {
    /**
     * Set to true just before the SheetState call, so a resume after that call suspended takes the
     * first branch and returns Unit without calling again.
     */
    @JvmField
    var resumed: Boolean = false

    override fun e(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return (create(p1, p2 as Continuation) as FlowCollectLambda).invokeSuspend(unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        // Resume path: the delegated call has finished, so its result only goes through l90.N and
        // Unit is returned.
        if (resumed) {
            if (resumed) {
                l90.N(result)
            } else {
                qd.w("call to 'resume' before 'invoke' with coroutine")
                unit = null
            }
        } else {
            l90.N(result)
            resumed = true
            // Kinds share targets in pairs: 0 and 7 call e, 1 and 3 call c, 2 and 5 call f, and
            // every other kind calls b. For example, kind 3 calls repo.c(this).
            val outcome = when (kind.toInt()) {
                0, 7 -> repo.e(this)
                1, 3 -> repo.c(this)
                2, 5 -> repo.f(this)
                else -> repo.b(this)
            }
            // Any outcome other than the suspension marker is dropped, so the lambda returns Unit.
            if (outcome == suspended) {
                unit = suspended
            }
        }
        return unit
    }

    override fun create(value: Any?, completion: Continuation): Continuation {
        when (kind.toInt()) {
            0 -> {
                return FlowCollectLambda(repo, completion, 0)
            }

            1 -> {
                return FlowCollectLambda(repo, completion, 1)
            }

            2 -> {
                return FlowCollectLambda(repo, completion, 2)
            }

            3 -> {
                return FlowCollectLambda(repo, completion, 3)
            }

            4 -> {
                return FlowCollectLambda(repo, completion, 4)
            }

            5 -> {
                return FlowCollectLambda(repo, completion, 5)
            }

            6 -> {
                return FlowCollectLambda(repo, completion, 6)
            }

            else -> {
                // Kinds 0 through 6 are copied unchanged, and any other value is copied as 7.
                return FlowCollectLambda(repo, completion, 7)
            }
        }
    }
}
