// Stands in for kotlinx.coroutines.CoroutineStart under the name the files use: the library's own
// values.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

/** Stands in for kotlinx.coroutines.CoroutineStart under the name the files use: the library's own values. */
public final class StartMode {
    public static final CoroutineStart UNDISPATCHED = CoroutineStart.UNDISPATCHED;

    private StartMode() {
    }
}
