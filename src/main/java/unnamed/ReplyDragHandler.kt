package unnamed

import android.view.View
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.math.roundToInt

/*
 * The reply-mode selector's lambdas (ReplyModeSelectorKt.ReplyModeSelector).
 */

/** The selector's drag: up through the modes, let go to choose (HapticSwipeSelectionJob). */
class ReplyDragHandler(
    @JvmField val view: View,
    @JvmField val px: Float,
    @JvmField val expanded: MutableState2<Any?>,
    @JvmField val onModeSelected: Function1<Any?, Any?>,
    @JvmField val highlightedIndex: FilterIndex,
) : PointerInputEventHandler {
    override suspend fun invoke(pointerInputScope: Any?) {
        @Suppress("UNCHECKED_CAST")
        val job = HapticSwipeSelectionJob(view, px, expanded as MutableState2<Boolean>, onModeSelected, highlightedIndex)
        job.invoke(pointerInputScope as MeasureScopeDelegate)
    }
}

/** The back gesture (0) or a tap outside (1): the selector closes without a choice. */
class DismissAction(
    @JvmField val onModeSelected: Function1<Any?, Any?>,
    @JvmField val expanded: MutableState2<Any?>,
    @JvmField val highlightedIndex: FilterIndex,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        ReplyModeSelectorKt.onReplyDismissed(onModeSelected, expanded, highlightedIndex, -1)
        return Unit
    }
}

/** A mode's tap in the open selector: that mode is chosen. */
class ModeClickLambda(
    @JvmField val index: Int,
    @JvmField val onModeSelected: Function1<Any?, Any?>,
    @JvmField val expanded: MutableState2<Any?>,
    @JvmField val highlightedIndex: FilterIndex,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    override fun invoke(): Any? {
        ReplyModeSelectorKt.onReplyDismissed(onModeSelected, expanded, highlightedIndex, index)
        return Unit
    }
}

/** The first slot's semantics (its label and the expand action): nothing to set here. */
class SemanticsLambda(
    @JvmField val replyLabel: String,
    @JvmField val replyMoreLabel: String,
    @JvmField val expanded: MutableState2<Any?>,
    @JvmField val labels: List<*>,
    @JvmField val onModeSelected: Function1<Any?, Any?>,
    @JvmField val highlightedIndex: FilterIndex,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** A mode slot's description (its label): nothing to set here. */
class IndexedLabelLambda(@JvmField val kind: Byte, @JvmField val index: Int, @JvmField val labels: List<*>) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** The highlight's offset: down by the highlighted slot (packed x and y). */
class HighlightOffsetLambda(@JvmField val px: Float, @JvmField val highlightIndex: StateHolder<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val y = (((highlightIndex.value as Number?)?.toFloat() ?: 0f) * px).roundToInt()
        return y.toLong() and 0xFFFFFFFFL
    }
}

/** The icons' offset: the highlight's, less its inset. */
class InsetOffsetLambda(
    @JvmField val px: Float,
    @JvmField val highlightIndex: StateHolder<*>,
    @JvmField val highlightInset: StateHolder<*>,
    @JvmField val kind: Byte,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val index = (highlightIndex.value as Number?)?.toFloat() ?: 0f
        val y = (index * px).roundToInt()
        return y.toLong() and 0xFFFFFFFFL
    }
}

/** The highlight's fade: drawing is not done here. */
class AlphaLayerLambda(@JvmField val highlightAlpha: StateHolder<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = Unit
}

/** Replays the selector. */
class RestartLambda(@JvmField val onModeSelected: Function1<Any?, Any?>, @JvmField val modifier: Repository?, @JvmField val flags: Int) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        ReplyModeSelectorKt.ReplyModeSelector(flags or 1, onModeSelected, p1 as Composer, modifier)
        return Unit
    }
}
