/*
 * Snaps the owner's progress value straight to the input fraction after mapping it through the
 * default easing curve; both kind values run the same snap.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class EmitProgressCoroutine(
    val owner: ProgressHost,
    val input: ProgressModel,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> this@EmitProgressCoroutine.owner.progress.snapTo(ProgressEasing.DEFAULT.transform(this@EmitProgressCoroutine.input.fraction))
            else -> this@EmitProgressCoroutine.owner.progress.snapTo(ProgressEasing.DEFAULT.transform(this@EmitProgressCoroutine.input.fraction))
        }
    }
}
