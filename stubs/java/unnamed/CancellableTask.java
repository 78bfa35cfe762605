// Stands in for a cancellable handle of kotlinx.coroutines, cancelled when a continuation is
// cancelled.
package unnamed;

/** Stands in for a cancellable handle of kotlinx.coroutines, cancelled when a continuation is cancelled. */
public interface CancellableTask {
    void cancel();
}
