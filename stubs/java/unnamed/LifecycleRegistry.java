// Stand-in for androidx.lifecycle LifecycleRegistry: holds the owner's state and tells the observers
// each event; the owner (BaseActivity) drives it from its callbacks.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRegistry {
    /** Receives the lifecycle events of the owner. */
    public interface Observer {
        void onStateChanged(Object owner, q01 event);
    }

    public final Object owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final ArrayList<Observer> observers = new ArrayList<>();

    public LifecycleRegistry(Object owner) {
        this.owner = owner;
    }

    public final LifecycleState getCurrentState() {
        return state;
    }

    /** Adds an observer and brings it up to the current state with the events it missed. */
    public final void addObserver(Observer observer) {
        if (observers.contains(observer)) return;
        observers.add(observer);
        LifecycleState reached = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        while (reached.compareTo(state) < 0 && observers.contains(observer)) {
            q01 event = q01.upFrom(reached);
            if (event == null) break;
            observer.onStateChanged(owner, event);
            reached = event.targetState();
        }
    }

    public final void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Moves to the event's target state and tells every observer, in the order they were added. */
    public final void handleLifecycleEvent(q01 event) {
        LifecycleState next = event.targetState();
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("no event down from " + state + " in component " + owner);
        }
        if (state == next) return;
        state = next;
        for (Observer observer : new ArrayList<>(observers)) {
            if (observers.contains(observer)) observer.onStateChanged(owner, event);
        }
        if (next == LifecycleState.DESTROYED) observers.clear();
    }
}
