// Stands in for a kotlinx.coroutines internal singleton that a dispatcher holds; it has no members
// in use.
package unnamed;

/** Stands in for a kotlinx.coroutines internal singleton that a dispatcher holds; it has no members in use. */
public final class DispatchPolicy {
    DispatchPolicy() {
    }
}
