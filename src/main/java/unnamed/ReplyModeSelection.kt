package unnamed

import uniffi.mail_ffi.ReplyMode

// The reply-mode selector's top-level members (ReplyModeSelectorKt) under the plain names the
// Kotlin gesture code calls them by.

/** The reply modes in strip order (ReplyModeSelectorKt.REPLY_MODES). */
val REPLY_MODES: List<ReplyMode>
    get() = ReplyModeSelectorKt.REPLY_MODES

/** Collapses the selector and reports the mode at [index] (ReplyModeSelectorKt.onReplyDismissed). */
fun onReplyDismissed(onModeSelected: Function1<Any?, Any?>, expanded: MutableState2<*>, highlightedIndex: FilterIndex, index: Int) {
    ReplyModeSelectorKt.onReplyDismissed(onModeSelected, expanded, highlightedIndex, index)
}
