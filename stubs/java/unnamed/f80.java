/*
 * Stand-in for merged statics (obfuscated name): collectAsState (l), snapshotFlow (U), the
 * coroutine helper startUndispatchedOrReturn (V), the sp text unit, and two of the screens'
 * controls built over the composer's emit API: the floating compose button (c) and the message's
 * HTML body in a WebView (f).
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.functions.Function0;

public final class f80 {
    private f80() {
    }

    /**
     * collectAsState: a state object already is one and is given back; a StateFlow or another flow
     * is collected in the host's scope into a remembered state, which starts at the StateFlow's
     * value (or null) and follows each emission.
     */
    public static StateCell l(Object source, Composer composer) {
        if (source instanceof StateCell) {
            return (StateCell) source;
        }
        return FlowStates.collect(source, composer);
    }

    /** The text unit of value sp, packed as Compose packs a TextUnit. */
    public static long sp(int value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    /**
     * snapshotFlow(block): a flow of block's value (block a kotlin Function0), worked out again
     * whenever state it read changes; equal values in a row are given once.
     */
    public static kotlinx.coroutines.flow.Flow U(Object block) {
        return new SnapshotFlow(block);
    }

    /** startUndispatchedOrReturn(coroutine, receiver, block). */
    public static Object V(Object coroutine, boolean unused, Object receiver, Object block) {
        return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(
                (kotlinx.coroutines.internal.ScopeCoroutine) coroutine, receiver,
                (kotlin.jvm.functions.Function2) block);
    }

    /** The floating compose button: a button that calls onClick (HostView.clickable). */
    public static void c(Function0<Object> onClick, Object modifier, Object shape, long containerColor, long contentColor,
            Object elevation, Composer composer, int changed) {
        HostView.clickable(composer, onClick, null, "+", null);
    }

    /**
     * The message's HTML body: a WebView showing page (network images only when imagesAllowed,
     * text zoom in percent), links handed to onLink, the search query of search marked in the page
     * with (current, total) handed to onMatches, and a failed load reported to onFailed.
     */
    public static void f(String page, boolean imagesAllowed, short zoom, yi0 onLink, Object modifier,
            SearchState search, cj0 onMatches, Function0<Object> onFailed, Composer composer, int changed) {
        composer.startGroup(-1502, null);
        Context context = composer.getContext();
        PageView view = (PageView) composer.rememberView((kotlin.jvm.functions.Function0<Object>) () -> new PageView(context));
        view.onLink = onLink;
        view.onMatches = onMatches;
        view.onFailed = onFailed;
        // zoom, network images, the page and the marks of the search go on through the app's updater
        new WebViewUpdater(zoom, imagesAllowed, page == null ? "" : page, search).invoke(view);
        composer.emitView(view);
        composer.endGroupInternal();
    }

    /** The WebView of an HTML body: links, matches and a failed load go to the screen's handlers. */
    static final class PageView extends WebViewHost {
        yi0 onLink;
        cj0 onMatches;
        Function0<Object> onFailed;

        PageView(Context context) {
            super(context);
            getSettings().setJavaScriptEnabled(false);
            setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                    Uri url = request.getUrl();
                    if (onLink != null && url != null) {
                        onLink.invoke(url.toString());
                    }
                    return true;
                }

                @Override
                public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                    if (request != null && request.isForMainFrame() && onFailed != null) {
                        onFailed.invoke();
                    }
                }
            });
            setFindListener((current, total, done) -> {
                if (done && onMatches != null) {
                    onMatches.invoke(current, total);
                }
            });
        }
    }

    /** The flow of snapshotFlow: block's value, worked out again whenever state it read changes. */
    static final class SnapshotFlow implements kotlinx.coroutines.flow.Flow<Object> {
        final Object block;

        SnapshotFlow(Object block) {
            this.block = block;
        }

        @Override
        public Object collect(kotlinx.coroutines.flow.FlowCollector<? super Object> collector,
                kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return new Emitter(new Watch(block), collector).run(continuation);
        }
    }

    /** Hands the values of a watch on to a collector; it keeps the watch (and so its observer) alive. */
    static final class Emitter implements kotlinx.coroutines.flow.FlowCollector<Object> {
        final Watch watch;
        final kotlinx.coroutines.flow.FlowCollector<? super Object> collector;

        Emitter(Watch watch, kotlinx.coroutines.flow.FlowCollector<? super Object> collector) {
            this.watch = watch;
            this.collector = collector;
        }

        Object run(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return watch.values.collect(this, continuation);
        }

        @Override
        public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            return collector.emit(value == NULL ? null : value, continuation);
        }
    }

    static final Object NULL = new Object();

    /** Works out block under a read observer; a change of what it read works it out again. */
    static final class Watch implements Runnable {
        final Object block;
        final kotlinx.coroutines.flow.MutableStateFlow<Object> values;

        Watch(Object block) {
            this.block = block;
            this.values = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(evaluate());
        }

        Object evaluate() {
            Object value = StateCell.observeReads(this, () -> ((kotlin.jvm.functions.Function0) block).invoke());
            return value == null ? NULL : value;
        }

        @Override
        public void run() {
            values.setValue(evaluate());
        }
    }
}
