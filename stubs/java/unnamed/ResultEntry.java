// Stand-in for androidx ActivityResultRegistry's LifecycleContainer: the lifecycle a key was
// registered with and the observers added to it for that key.
package unnamed;

import java.util.ArrayList;

public final class ResultEntry {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<LifecycleRegistry.Observer> observers = new ArrayList<>();

    public ResultEntry(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    public final void clearObservers() {
        for (LifecycleRegistry.Observer observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
