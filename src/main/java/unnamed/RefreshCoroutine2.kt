/*
 * Runs one of the owner's controller tasks: kind 0 runs the primary task, and any other kind
 * suspends awaiting the secondary task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine2(
    val owner: RefreshHost,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val controller = this@RefreshCoroutine2.owner.controller

        when (this@RefreshCoroutine2.kind) {
            (0).toByte() -> controller.primaryTask.run()
            else -> controller.secondaryTask.await()
        }
    }
}
