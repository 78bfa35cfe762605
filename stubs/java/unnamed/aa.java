/*
 * A Throwable from onFrame is turned into a failed Result, so the waiting coroutine resumes with
 * that exception and doFrame itself does not throw.
 */
package unnamed;

import android.view.Choreographer;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose UI library code: AndroidUiFrameClock's frame callback: on the frame, resumes the waiting continuation with onFrame(frame time). */
public class aa implements Choreographer.FrameCallback {
    final kotlin.coroutines.Continuation<Object> continuation;
    final Object clock;
    final kotlin.jvm.functions.Function1<Object, Object> onFrame;

    @SuppressWarnings("unchecked")
    public aa(kotlin.coroutines.Continuation<?> continuation, Object clock, kotlin.jvm.functions.Function1<?, ?> onFrame) {
        this.continuation = (kotlin.coroutines.Continuation<Object>) continuation;
        this.clock = clock;
        this.onFrame = (kotlin.jvm.functions.Function1<Object, Object>) onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable failure) {
            result = kotlin.ResultKt.createFailure(failure);
        }
        continuation.resumeWith(result);
    }
}
