// Stand-in for androidx OnBackPressedDispatcher: a back press goes to the last added enabled
// callback, then to the composed back handlers, and otherwise to the activity's own handling.
package unnamed;

import java.util.ArrayList;

public final class BackPressEvents {
    /** Stand-in for OnBackPressedCallback. */
    public abstract static class Callback {
        public boolean enabled;
        BackPressEvents dispatcher;

        public Callback(boolean enabled) {
            this.enabled = enabled;
        }

        public abstract void handleOnBackPressed();

        public final void remove() {
            if (dispatcher != null) dispatcher.callbacks.remove(this);
            dispatcher = null;
        }
    }

    final ArrayList<Callback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public BackPressEvents(Runnable fallback) {
        this.fallback = fallback;
    }

    public final void addCallback(Callback callback) {
        callback.remove();
        callback.dispatcher = this;
        callbacks.add(callback);
    }

    public final boolean hasEnabledCallbacks() {
        for (Callback callback : callbacks) {
            if (callback.enabled) return true;
        }
        return BackHandlers.hasEnabled();
    }

    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Callback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (BackHandlers.dispatch()) return;
        if (fallback != null) fallback.run();
    }
}
