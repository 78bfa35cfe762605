package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

/**
 * Statics R8 merged into one class: the app's push settings, and small library helpers (stand-ins
 * for the Kotlin result check, the view-tree ViewModelStoreOwner lookup and two pager measures).
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    /** Starts or stops push as the settings say (see AppTasksKt.applyPushSettings). */
    public static void applyPushSettings(Context context, SettingsStore prefs) {
        AppTasksKt.applyPushSettings(context, prefs);
    }

    /** Stand-in for Kotlin's Result.throwOnFailure on a resumed coroutine result. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Stand-in for the view-tree ViewModelStoreOwner lookup: the owner tagged on the view or its
     * nearest parent, null when none is.
     */
    public static Object findViewModelStoreOwner(View view) {
        View current = view;
        while (current != null) {
            Object owner = current.getTag(dev.me0w.mailer.R.id.view_tree_view_model_store_owner);
            if (owner != null) return owner;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * Pager stand-in: whether a fling of this velocity moves towards the following page (a
     * negative velocity drags the content backwards, showing the next page).
     */
    public static boolean isScrollingForward(PagerState pager, float velocity) {
        return velocity < 0.0F;
    }

    /** Pager stand-in: the scrolled distance in pixels; pages are not laid out, so it is 0. */
    public static float dragGestureDelta(PagerState pager) {
        return 0.0F;
    }
}
