/*
 * Runs the settle animation after a horizontal swipe, starting from offset. If the distance is
 * under a third of width, offset springs back to 0. Otherwise the left action (negative offset) or
 * the right action is chosen. A dismissing action other than DELETE_FOREVER slides offset out to
 * plus or minus width, animates progress from 0 to 1, calls onAction, waits through bt0.o(300L),
 * and then returns progress and offset to 0. Any other action springs offset back and then calls
 * onAction. label holds the resume point and pendingAction holds the chosen action across each
 * suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SwipeDismissAnimation(
    @JvmField val offset: Float,
    @JvmField val width: Float,
    @JvmField val offsetState: cm1,
    @JvmField val leftAction: ed1<*>,
    @JvmField val rightAction: ed1<*>,
    @JvmField val progressState: cm1,
    @JvmField val onAction: ed1<*>,
    completion: Continuation?,
) : SuspendLambda(2, completion), cj0 {
    /**
     * Holds the chosen action while an animation suspends, and is set to null once nothing after
     * that point needs it.
     */
    @JvmField
    var pendingAction: EventType? = null

    /**
     * Resume points: 1 after a short-swipe spring back, 2 after the slide out, 3 after progress
     * rises, 4 after bt0.o, 5 after progress falls, 6 after the final offset return, and 7 after
     * the spring back for a non-dismissing action.
     */
    @JvmField
    var label: Byte = 0

    override fun create(value: Any?, completion: Continuation): Continuation {
        return SwipeDismissAnimation(offset, width, offsetState, leftAction, rightAction, progressState, onAction, completion)
    }

    override fun e(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation) as SwipeDismissAnimation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        // Each labelled block ends at the point where a later resume label continues.
        run fade@{
            run collapse@{
                var value: EventType? = null
                run notify@{
                    when (label.toInt()) {
                        0 -> {
                            l90.N(result)
                            val start = offset
                            val distance = Math.abs(start)
                            // Example: with width 300 the threshold is 100, so offset -80 springs
                            // back with no action, while -150 goes on with leftAction.
                            if (distance < width / 3.0f) {
                                val spec = x5.I(0.0f, 0.0f, null, 7)
                                val block = SwipeAction(offsetState, 0)
                                label = 1
                                // A short swipe fires no action, and its resume at label 1 just
                                // returns Unit.
                                if (ja0.s(offset, 0.0f, spec, block, this, 4) == suspended) {
                                    return suspended
                                }
                                return unit
                            }
                            val action = if (start < 0.0f) {
                                leftAction.getValue() as EventType
                            } else {
                                rightAction.getValue() as EventType
                            }
                            value = action
                            // DELETE_FOREVER takes the spring-back branch even if it dismisses, so
                            // onAction runs only after offset has returned to 0.
                            if (action.dismisses && action !== EventType.DELETE_FOREVER) {
                                val from = offset
                                // Any offset that is not positive slides to -width. For example,
                                // -150 with width 300 animates to -300.
                                val target = if (!(from > 0.0f)) -width else width
                                val spec = x5.J(160, 6, null)
                                val block = SwipeAction(offsetState, 1)
                                pendingAction = action
                                label = 2
                                if (ja0.s(from, target, spec, block, this, 4) == suspended) {
                                    return suspended
                                }
                            } else {
                                val spec = x5.I(0.0f, 0.0f, null, 7)
                                val block = SwipeAction(offsetState, 5)
                                pendingAction = action
                                label = 7
                                if (ja0.s(offset, 0.0f, spec, block, this, 4) == suspended) {
                                    return suspended
                                }
                                (onAction.getValue() as yi0).g(action)
                                return unit
                            }
                        }

                        1 -> {
                            l90.N(result)
                            return unit
                        }

                        2 -> {
                            // Label 2 restores the action and falls out of the when into the
                            // progress rise below.
                            value = pendingAction
                            l90.N(result)
                        }

                        3 -> {
                            value = pendingAction
                            l90.N(result)
                            // Jumps to the onAction call after the progress rise.
                            return@notify
                        }

                        4 -> {
                            l90.N(result)
                            // Jumps past the wait to the progress fall.
                            return@collapse
                        }

                        5 -> {
                            l90.N(result)
                            // Jumps past the progress fall to the final offset return.
                            return@fade
                        }

                        6 -> {
                            l90.N(result)
                            return unit
                        }

                        7 -> {
                            val action = pendingAction
                            l90.N(result)
                            (onAction.getValue() as yi0).g(action)
                            return unit
                        }

                        else -> {
                            qd.w("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // Progress animates from 0 to 1, and the chosen action is kept in
                    // pendingAction in case this suspends.
                    val spec = x5.J(280, 2, bt0.w)
                    val block = SwipeAction(progressState, 2)
                    pendingAction = value
                    label = 3
                    if (ja0.s(0.0f, 1.0f, spec, block, this, 4) == suspended) {
                        return suspended
                    }
                }
                (onAction.getValue() as yi0).g(value)
                // Cleared after onAction runs, since no later step reads the action.
                pendingAction = null
                label = 4
                if (bt0.o(300L, this) == suspended) {
                    return suspended
                }
            }
            // The fall starts from progress's current value read through g, not from an assumed 1.
            val from = progressState.g()
            val spec = x5.J(200, 6, null)
            val block = SwipeAction(progressState, 3)
            pendingAction = null
            label = 5
            if (ja0.s(from, 0.0f, spec, block, this, 4) == suspended) {
                return suspended
            }
        }
        // Offset also returns to 0 from its current value, so the whole sequence ends with the row
        // back in place.
        val from = offsetState.g()
        val spec = x5.J(220, 6, null)
        val block = SwipeAction(offsetState, 4)
        pendingAction = null
        label = 6
        if (ja0.s(from, 0.0f, spec, block, this, 4) != suspended) {
            return unit
        }
        return suspended
    }
}
