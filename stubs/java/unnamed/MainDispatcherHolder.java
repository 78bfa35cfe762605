// Stands in for kotlinx.coroutines' Dispatchers.Main under the name the files use.
package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

/** Stands in for kotlinx.coroutines' Dispatchers.Main under the name the files use. */
public final class MainDispatcherHolder {
    public static final MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private MainDispatcherHolder() {
    }
}
