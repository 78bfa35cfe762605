// Stands in for kotlin.coroutines.Continuation under a second readable name; one thing with lv.
package unnamed;

/** Stands in for kotlin.coroutines.Continuation under a second readable name; one thing with lv. */
public interface ContinuationRef extends Continuation {
}
