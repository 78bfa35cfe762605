/*
 * Stand-in for the Compose runtime's Latch: open (a) or closed; while closed,
 * waiters (c, continuations) queue under the lock (b) and are resumed when it opens.
 */
package unnamed;

import java.util.ArrayList;

public class Latch {
    public boolean a = true;
    public final Object b = new Object();
    public Object c = new ArrayList<Object>();

    /** Closes the latch. */
    public void close() {
        synchronized (b) {
            a = false;
        }
    }

    /** Opens the latch and resumes every waiter. */
    public void open() {
        ArrayList<Object> waiters;
        synchronized (b) {
            a = true;
            waiters = new ArrayList<>((ArrayList<Object>) c);
            ((ArrayList<Object>) c).clear();
        }
        for (Object waiter : waiters) {
            ((kotlin.coroutines.Continuation<Object>) waiter).resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
