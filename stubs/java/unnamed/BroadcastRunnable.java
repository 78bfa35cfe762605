// Stand-in for the emoji2 listener dispatcher: tells each waiting listener that loading ended
// (state 1) or failed.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class BroadcastRunnable implements Runnable {
    /** Stand-in for EmojiCompat.InitCallback. */
    public interface Listener {
        void onInitialized();

        void onFailed(Throwable error);
    }

    public final ArrayList listeners;
    public final int state;
    public final Throwable error;

    public BroadcastRunnable(Collection listeners, int state, Throwable error) {
        this.listeners = new ArrayList(listeners);
        this.state = state;
        this.error = error;
    }

    @Override
    public final void run() {
        for (Object listener : listeners) {
            if (!(listener instanceof Listener)) continue;
            if (state == 1) {
                ((Listener) listener).onInitialized();
            } else {
                ((Listener) listener).onFailed(error);
            }
        }
    }
}
