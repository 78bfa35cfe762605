// Stands in for kotlin.coroutines.Continuation under a readable name; one thing with lv.
package unnamed;

/** Stands in for kotlin.coroutines.Continuation under a readable name; one thing with lv. */
public interface Continuation extends lv {
}
