// Stands in for the same atomic counter under another name; one thing with AtomicCounter.
package unnamed;

/** Stands in for the same atomic counter under another name; one thing with AtomicCounter. */
public class StateCounter extends AtomicCounter {
    public StateCounter() {
    }
}
