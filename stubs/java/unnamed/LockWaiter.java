// Stands in for kotlinx.coroutines' Mutex waiter (a continuation with the lock owner); no members
// are in use.
package unnamed;

/** Stands in for kotlinx.coroutines' Mutex waiter (a continuation with the lock owner); no members are in use. */
public final class LockWaiter {
    public final Object continuation;
    public final Object owner;

    public LockWaiter(Object continuation, Object owner) {
        this.continuation = continuation;
        this.owner = owner;
    }
}
