// Stands in for the lock object a library queue synchronizes on.
package unnamed;

/** Stands in for the lock object a library queue synchronizes on. */
public final class LockHandle {
}
