/*
 * Stand-in for the Compose runtime's BroadcastFrameClock (obfuscated name): awaiters registered
 * with d are run, and resumed, with the time of the next Choreographer frame on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public class lf {
    final Object lock = new Object();
    final ArrayList<qj> awaiters = new ArrayList<>();
    boolean frameAsked;

    /** Registers request for the next frame; the result is the handle s8 removes on cancel. */
    public Object d(qj request, iu1 source) {
        synchronized (lock) {
            awaiters.add(request);
            if (!frameAsked) {
                frameAsked = true;
                new Handler(Looper.getMainLooper()).post(
                        () -> Choreographer.getInstance().postFrameCallback(this::sendFrame));
            }
        }
        return new Handle(this, request);
    }

    /** A registered awaiter, removed again when it is cancelled. */
    public static final class Handle {
        final lf clock;
        final qj request;

        Handle(lf clock, qj request) {
            this.clock = clock;
            this.request = request;
        }

        public void cancel() {
            synchronized (clock.lock) {
                clock.awaiters.remove(request);
            }
        }
    }

    /** Runs every awaiter with the frame time and resumes it with the result. */
    public void sendFrame(long frameTimeNanos) {
        ArrayList<qj> due;
        synchronized (lock) {
            due = new ArrayList<>(awaiters);
            awaiters.clear();
            frameAsked = false;
        }
        for (qj request : due) {
            Object result;
            try {
                result = ((kotlin.jvm.functions.Function1) request.b).invoke(frameTimeNanos);
            } catch (Throwable failure) {
                result = kotlin.ResultKt.createFailure(failure);
            }
            ((kotlin.coroutines.Continuation<Object>) request.a).resumeWith(result);
        }
    }
}
