package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose UI library code: AndroidUiDispatcher (a TaskPool). f is the
 * Choreographer, h the lock, j the frame callbacks waiting for the next frame, m whether a frame
 * is asked for, n the frame callback that hands each frame to the waiting callbacks.
 */
public class AndroidUiDispatcher extends TaskPool {
    public final Choreographer f;
    public final Object h = lock;
    public final List j = tasks;
    public boolean m;
    public final Choreographer.FrameCallback n = this::onFrame;

    public AndroidUiDispatcher(Choreographer choreographer) {
        this.f = choreographer;
    }

    private void onFrame(long frameTimeNanos) {
        List<Object> due;
        synchronized (h) {
            due = new ArrayList<>(j);
            j.clear();
            m = false;
        }
        for (Object callback : due) {
            if (callback instanceof Choreographer.FrameCallback) {
                ((Choreographer.FrameCallback) callback).doFrame(frameTimeNanos);
            }
        }
    }
}
