// Stands in for java.lang.AutoCloseable as a library channel implements it.
package unnamed;

/** Stands in for java.lang.AutoCloseable as a library channel implements it. */
public interface Closer extends AutoCloseable {
    @Override
    void close();
}
