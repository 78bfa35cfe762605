package unnamed

/**
 * The step of a row's swipe animation (value, velocity): the animated value goes into the state the
 * row is drawn from (the row's offset, or the progress of its removal).
 */
class SwipeAction(@JvmField val state: cm1, @JvmField val kind: Int) : cj0 {
    override fun e(p1: Any?, p2: Any?): Any? {
        state.h((p1 as Number).toFloat())
        return Unit
    }
}

/** An entry a picker's state holds once one is chosen (its id and the text shown for it). */
interface SelectedEntry {
    val entryId: Long
    val entryLabel: String
}
