/*
 * Stand-in for the snapshot observer registry behind snapshotFlow: it knows which targets are
 * signalled when state read under ManagerHandle.observeReads changes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class DisposableRegistry implements os {
    final List<Object> targets = new ArrayList<>();
    final List<Runnable> observers = new ArrayList<>();
    boolean disposed;

    @Override
    public synchronized void i(Object target) {
        targets.remove(target);
    }

    @Override
    public synchronized void e() {
        disposed = true;
        targets.clear();
        observers.clear();
    }
}
