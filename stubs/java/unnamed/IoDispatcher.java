// Stands in for kotlinx.coroutines' Dispatchers.IO under the name the files use.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines' Dispatchers.IO under the name the files use. */
public final class IoDispatcher {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
    public static final CoroutineDispatcher instance = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatcher() {
    }
}
