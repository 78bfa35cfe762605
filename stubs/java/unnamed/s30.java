// Stands in for a kotlinx.coroutines internal holder: a is the singleton a dispatcher holds.
package unnamed;

/** Stands in for a kotlinx.coroutines internal holder: a is the singleton a dispatcher holds. */
public final class s30 {
    public static final DispatchPolicy a = new DispatchPolicy();

    private s30() {
    }
}
