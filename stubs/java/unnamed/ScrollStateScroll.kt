package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Stand-in for Compose foundation library code: ScrollableState.scroll(priority, block) as the fling
 * controller calls it. Plain: the block runs at once in a scroll scope that takes every scroll.
 */
suspend fun ScrollState.run(priority: Dispatcher, block: Function2<Any?, Any?, Any?>): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(Policy, continuation) }
