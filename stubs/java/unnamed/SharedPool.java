// Stands in for a synchronized library object pool: acquire takes a pooled object or makes one,
// release returns it.
package unnamed;

import java.util.ArrayDeque;

/** Stands in for a synchronized library object pool: acquire takes a pooled object or makes one, release returns it. */
public final class SharedPool {
    private final ni0 factory;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public SharedPool(ni0 factory) {
        this.factory = factory;
    }

    public synchronized Object acquire() {
        Object item = pool.poll();
        return item != null ? item : factory.invoke();
    }

    public synchronized void release(Object item) {
        pool.push(item);
    }
}
