package unnamed

import androidx.compose.runtime.MutableState

/** MailScreens.collapse as the Kotlin code calls it: writes false into an expanded or info slot. */
fun MutableState<Boolean>.collapse() {
    value = false
}
