// Stands in for kotlinx.coroutines' JobSupport Incomplete state: active, and its list of handlers.
package unnamed;

/** Stands in for kotlinx.coroutines' JobSupport Incomplete state: active, and its list of handlers. */
public interface ContentState {
    boolean isActive();

    ContentDescriptor getDescriptor();
}
