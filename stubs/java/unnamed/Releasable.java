// Stands in for a library handle released when its owner is disposed.
package unnamed;

/** Stands in for a library handle released when its owner is disposed. */
public interface Releasable {
    void release();
}
