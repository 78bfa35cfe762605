package unnamed

import android.content.Context
import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope

/** Find in page: the text looked for and the number of the match shown. */
open class FindState(@JvmField val query: String, @JvmField val index: Int) {
    override fun equals(other: Any?): Boolean =
        other is FindState && other.query == query && other.index == index

    override fun hashCode(): Int = query.hashCode() * 31 + index

    override fun toString(): String = "FindState(query=$query, index=$index)"
}

/** The message pane's search bar: the text looked for and the match shown (null state: bar closed). */
class SearchState(query: String, index: Int) : FindState(query, index) {
    fun withQuery(text: String): SearchState = SearchState(text, 0)

    fun step(by: Int): SearchState = SearchState(query, index + by)
}

/**
 * The app's session as the message pane reads it: whether the settings are ready, and the prefs
 * that shape the body (its zoom, in percent). The settings snapshot (AccountSettings) is one.
 */
open class SessionState(@JvmField val ready: Boolean, @JvmField val prefs: Prefs) {
    /** The body's text zoom in percent. */
    class Prefs(@JvmField val zoom: Short)
}

/** The message pane's unsubscribe state: done, busy. */
open class WarningState(@JvmField val unsubscribed: Boolean, @JvmField val busy: Boolean)

/**
 * The unsubscribe dialog's state: [handled] once the in-app request was made, [result] the text of
 * its outcome (null while none), and the done and busy flags.
 */
class UnsubscribeInfo(
    unsubscribed: Boolean,
    busy: Boolean,
    @JvmField val handled: Boolean,
    @JvmField val result: String?,
) : WarningState(unsubscribed, busy) {
    fun copy(
        unsubscribed: Boolean = this.unsubscribed,
        busy: Boolean = this.busy,
        handled: Boolean = this.handled,
        result: String? = this.result,
    ) = UnsubscribeInfo(unsubscribed, busy, handled, result)
}

/** The digest controller's repository: the scope its work runs in. */
class Repo(@JvmField val scope: CoroutineScope)

/** The message body's web view. */
open class WebViewHost(context: Context) : WebView(context)
