// Stands in for kotlinx.coroutines' delay, called with the caller's continuation.
package unnamed;

/** Stands in for kotlinx.coroutines' delay, called with the caller's continuation. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Object continuation) {
        return Coroutines.delay(timeMillis, continuation);
    }
}
