// Stand-in for the cancel side of a ListenableFuture.
package unnamed;

public interface Cancellable {
    boolean cancel(boolean mayInterruptIfRunning);
}
