// Stand-in for the emoji2 EmojiCompat instance state: the load state (0 loading, 1 loaded, 2 failed)
// under a read-write lock, the listeners waiting for it and the handler they are told on.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class BroadcastState {
    public final Object lock = new ReentrantReadWriteLock();
    public final ArrayList pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int state;
    public DueAlarmScheduler scheduler;
    public Options options;

    public final void fail(Throwable error) {
        ArrayList listeners = new ArrayList();
        ((ReentrantReadWriteLock) lock).writeLock().lock();
        try {
            state = 2;
            listeners.addAll(pending);
            pending.clear();
        } finally {
            ((ReentrantReadWriteLock) lock).writeLock().unlock();
        }
        handler.post(new BroadcastRunnable(listeners, state, error));
    }
}
