/*
 * Groups a lock with two containers and a ready flag, built three ways: a plain Object lock with
 * ArrayLists, caller-supplied parts, or a ReentrantLock with equal-size long and boolean arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

public final class SyncQueue {
    public final Object lock;
    public Object items;
    public Object states;
    public boolean ready;

    public SyncQueue() {
        this.lock = new Object();
        this.items = new ArrayList<>();
        this.states = new ArrayList<>();
        this.ready = true;
    }

    public SyncQueue(LockHandle lock, ItemList items, StateList states) {
        this.lock = lock;
        this.items = items;
        this.states = states;
        this.ready = true;
    }

    /**
     * ready stays false here, unlike in the other two constructors.
     */
    public SyncQueue(int size) {
        this.lock = new ReentrantLock();
        this.items = new long[size];
        this.states = new boolean[size];
    }
}
