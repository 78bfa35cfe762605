// Stands in for library code holding an atomic token counter (high bits an index, low bits a
// count).
package unnamed;

/** Stands in for library code holding an atomic token counter (high bits an index, low bits a count). */
public class CounterHolder {
    public final AtomicCounter counter = new StateCounter();
}
