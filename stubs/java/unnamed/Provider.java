// Stand-in for a Room connection provider, as WorkManager's database uses it: runs a block with a
// connection.
package unnamed;

public interface Provider {
    Object run(boolean isReadOnly, Object block);
}
