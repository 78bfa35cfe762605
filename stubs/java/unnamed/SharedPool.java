// Stands in for a synchronized library object pool: acquire takes a pooled object or makes one,
// release returns it.
package unnamed;

import java.util.ArrayDeque;
import kotlin.jvm.functions.Function0;

/** Stands in for a synchronized library object pool: acquire takes a pooled object or makes one, release returns it. */
public final class SharedPool {
    private final Function0<Object> factory;
    private final ArrayDeque<Object> pool = new ArrayDeque<>();

    public SharedPool(Function0<Object> factory) {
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
