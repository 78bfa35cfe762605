// Stands in for kotlinx.coroutines' Dispatchers.Default under the name the files use.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines' Dispatchers.Default under the name the files use. */
public final class DispatcherRefs {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    private DispatcherRefs() {
    }
}
