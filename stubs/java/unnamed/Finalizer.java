// Stands in for a library callback finished when a counter reaches zero.
package unnamed;

/** Stands in for a library callback finished when a counter reaches zero. */
public interface Finalizer {
    void finish();
}
