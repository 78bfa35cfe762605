// Stand-in for the activity-compose BackHandler composable. The back handlers called during one
// composition pass (everything that runs before the main looper next gets to its queue, or until
// startPass) are the live ones; a back press runs the last enabled one. The composer is not used.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    static final class Entry {
        final boolean enabled;
        final Object onBack;

        Entry(boolean enabled, Object onBack) {
            this.enabled = enabled;
            this.onBack = onBack;
        }
    }

    private static ArrayList<Entry> live = new ArrayList<>();
    private static ArrayList<Entry> pass;
    private static Handler handler;

    private BackHandlers() {
    }

    /**
     * BackHandler(enabled, onBack): bit 0 of defaults leaves enabled at its default, true. onBack
     * is a Kotlin Function0.
     */
    public static void backHandler(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        if ((defaults & 1) != 0) enabled = true;
        synchronized (BackHandlers.class) {
            if (pass == null) startPass();
            pass.add(new Entry(enabled, onBack));
        }
    }

    /**
     * Starts a new composition pass: the back handlers of the previous one stop counting. A host
     * may call this when it composes again, so that a pass without any back handler clears them.
     */
    public static synchronized void startPass() {
        pass = new ArrayList<>();
        live = pass;
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        final ArrayList<Entry> started = pass;
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (BackHandlers.class) {
                    if (pass == started) pass = null;
                }
            }
        });
    }

    static synchronized boolean hasEnabled() {
        for (Entry entry : live) {
            if (entry.enabled) return true;
        }
        return false;
    }

    /** Runs the last enabled back handler of the latest pass; false if there is none. */
    static boolean dispatch() {
        Entry target = null;
        synchronized (BackHandlers.class) {
            for (int i = live.size() - 1; i >= 0; i--) {
                if (live.get(i).enabled) {
                    target = live.get(i);
                    break;
                }
            }
        }
        if (target == null) return false;
        ((Function0) target.onBack).invoke();
        return true;
    }
}
