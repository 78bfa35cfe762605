// Stands in for kotlinx.coroutines' MutexImpl as the files use it: the owner field (through OWNER)
// and unlock, handing on to the library's own Mutex.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * Stands in for kotlinx.coroutines' MutexImpl as the files use it: the owner field (through
 * OWNER) and unlock, handing on to the library's own Mutex.
 */
public final class ProcessingLock {
    public static final AtomicReferenceFieldUpdater<ProcessingLock, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(ProcessingLock.class, Object.class, "owner");

    public final Mutex mutex = MutexKt.Mutex(false);
    volatile Object owner;

    public void unlock(Object lockOwner) {
        mutex.unlock(lockOwner);
    }
}
