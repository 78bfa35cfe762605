/*
 * Pushes settings, HTML and find-in-page state into a web view on each call. It compares against
 * values stored in the view's tags, so the page reloads and searches restart only when their
 * inputs change.
 */
package unnamed;

import android.webkit.WebSettings;

import dev.me0w.mailer.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies text zoom, network blocking, the HTML body and the find-in-page state to a
 * web view. The HTML and the find state are kept as view tags so unchanged values are
 * not applied again.
 */
public final class WebViewUpdater implements Function1<Object, Object> {
    public final short textZoom;
    public final boolean allowRemote;
    public final String html;
    public final FindState findState;

    public WebViewUpdater(int textZoom, boolean allowRemote, String html, FindState findState) {
        this.textZoom = (short) textZoom;
        this.allowRemote = allowRemote;
        this.html = html;
        this.findState = findState;
    }

    @Override
    public final Object invoke(Object o) {
        WebViewHost webViewHost = (WebViewHost) o;
        webViewHost.getSettings().setTextZoom(this.textZoom);
        WebSettings settings = webViewHost.getSettings();
        // Both network loads and network images are blocked whenever remote content is not
        // allowed.
        boolean block = !this.allowRemote;
        settings.setBlockNetworkLoads(block);
        webViewHost.getSettings().setBlockNetworkImage(block);
        Object tag = webViewHost.getTag();
        String html = this.html;
        // The untagged slot holds the last loaded HTML, and an equal string skips the reload.
        if (!Intrinsics.areEqual(tag, html)) {
            webViewHost.setTag(html);
            webViewHost.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
        Object findTag = webViewHost.getTag(R.id.find_state);
        FindState previous;
        // Any other tag value, including none, counts as no previous find state.
        if (findTag instanceof FindState) {
            previous = (FindState) findTag;
        } else {
            previous = null;
        }
        FindState current = this.findState;
        if (!Intrinsics.areEqual(current, previous)) {
            if (current != null) {
                String query = current.query;
                // An empty query or a null state clears the highlighted matches.
                if (query.length() != 0) {
                    if (previous != null && previous.query.equals(query)) {
                        int index = current.index;
                        int previousIndex = previous.index;
                        // Same query: step forward or backward to the new match
                        if (index != previousIndex) {
                            webViewHost.findNext(index > previousIndex);
                        }
                    } else {
                        // A new query starts a fresh search.
                        webViewHost.findAllAsync(query);
                    }
                } else {
                    webViewHost.clearMatches();
                }
            } else {
                webViewHost.clearMatches();
            }
            // The new state is stored even when null, so the next call compares against it.
            webViewHost.setTag(R.id.find_state, current);
        }
        return Unit.INSTANCE;
    }
}
