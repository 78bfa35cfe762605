// Stand-in for the androidx.customview pooling-container listener holder kept per view.
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewTags {
    /** The pooling-container listeners of one view. */
    public static final class Holder {
        public final ArrayList<ReleaseListener> listeners = new ArrayList<>();

        public final void onRelease() {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onRelease();
            }
        }
    }

    /**
     * Holders sit in a weak map, not a view tag as in androidx.
     */
    private static final WeakHashMap<View, Holder> holders = new WeakHashMap<>();

    private ViewTags() {
    }

    public static synchronized Holder listenersOf(View view) {
        Holder holder = holders.get(view);
        if (holder == null) {
            holder = new Holder();
            holders.put(view, holder);
        }
        return holder;
    }
}
