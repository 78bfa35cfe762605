// Stands in for kotlinx.coroutines.Job under its obfuscated name; d is cancel.
package unnamed;

import java.util.concurrent.CancellationException;

/** Stands in for kotlinx.coroutines.Job under its obfuscated name; d is cancel. */
public interface fu0 extends kotlinx.coroutines.Job {
    default void d(CancellationException cause) {
        cancel(cause);
    }
}
