// Stands in for kotlinx.coroutines' BufferOverflow under the name the files use (the library's enum
// is final, so this holds it): SUSPEND suspends a sender while the buffer is full.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Stands in for kotlinx.coroutines' BufferOverflow under the name the files use (the library's enum
 * is final, so this holds it): SUSPEND suspends a sender while the buffer is full.
 */
public final class OverflowMode {
    public static final OverflowMode SUSPEND = new OverflowMode(BufferOverflow.SUSPEND);

    public final BufferOverflow value;

    private OverflowMode(BufferOverflow value) {
        this.value = value;
    }
}
