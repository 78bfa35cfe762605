/*
 * Stand-in for Compose's ComposeView / AbstractComposeView: the Android view that holds a
 * composition. It composes its content on the main thread and shows, top to bottom, the Views that
 * the UI stand-ins emitted during the pass (Composer.emitView), in emission order. A write to state
 * read during a pass asks for a new pass of the whole content, run on the main Looper. Leaving the
 * window disposes the composition (remembered values forgotten, effects cancelled); coming back
 * composes it afresh.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.IdentityHashMap;
import java.util.List;

public class ComposeHost extends LinearLayout {
    final Handler handler = new Handler(Looper.getMainLooper());
    final Composer composer;
    Object content;
    Object parentContext;
    boolean scheduled;
    boolean disposed;
    boolean composing;

    public ComposeHost(Context context) {
        super(context);
        setOrientation(VERTICAL);
        composer = new Composer(context, this::invalidateComposition);
    }

    /** The parent composition context; this host composes on its own, so it is only kept. */
    public void setParentCompositionContext(Object parent) {
        this.parentContext = parent;
    }

    /** Sets the content (a kotlin Function2 of composer and changed flags) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            recompose();
        } else {
            invalidateComposition();
        }
    }

    /** Asks for a new pass on the main Looper; callable from any thread. */
    public void invalidateComposition() {
        synchronized (this) {
            if (scheduled) {
                return;
            }
            scheduled = true;
        }
        handler.post(this::recompose);
    }

    /** Runs one pass now (main thread) and shows what it emitted. */
    public void recompose() {
        synchronized (this) {
            scheduled = false;
        }
        if (content == null || composing) {
            return;
        }
        disposed = false;
        composing = true;
        List<View> views;
        try {
            views = composer.compose(content);
        } finally {
            composing = false;
        }
        showViews(views);
    }

    void showViews(List<View> views) {
        IdentityHashMap<View, Boolean> seen = new IdentityHashMap<>();
        int index = 0;
        for (View view : views) {
            if (seen.put(view, Boolean.TRUE) != null) {
                continue;
            }
            if (index < getChildCount() && getChildAt(index) == view) {
                index++;
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            addView(view, index, params);
            index++;
        }
        while (getChildCount() > index) {
            removeViewAt(index);
        }
    }

    /** Forgets the composition: remembered values, effects and the host's coroutine scope. */
    public void disposeComposition() {
        if (!disposed) {
            disposed = true;
            composer.dispose();
            removeAllViews();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (disposed && content != null) {
            recompose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposeComposition();
    }
}
