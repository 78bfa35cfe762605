/*
 * Stand-in for a frame clock's waiter, removed from its queue on cancel.
 */
package unnamed;

public class QueueEntry {
    public final Object continuation;
    public final Object onFrame;

    public QueueEntry(Object continuation, Object onFrame) {
        this.continuation = continuation;
        this.onFrame = onFrame;
    }
}
