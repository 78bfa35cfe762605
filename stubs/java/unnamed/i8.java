/*
 * Stand-in for merged cancellation handlers (obfuscated name) of a frame wait: kind 1 takes a
 * frame callback off the UI dispatcher's list, kind 2 takes it off the Choreographer, kind 14 takes
 * a waiter off a latch.
 */
package unnamed;

import android.view.Choreographer;

import java.util.List;

public class i8 implements yi0 {
    final Object owner;
    final Object item;
    final int kind;

    public i8(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object g(Object cause) {
        switch (kind) {
            case 1: {
                AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) owner;
                synchronized (dispatcher.h) {
                    ((List) (Object) dispatcher.j).remove(item);
                }
                break;
            }
            case 2:
                Choreographer.getInstance().removeFrameCallback((Choreographer.FrameCallback) item);
                break;
            default: {
                Latch latch = (Latch) owner;
                synchronized (latch.b) {
                    ((List) latch.c).remove(item);
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
