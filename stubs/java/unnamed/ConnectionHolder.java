// Stand-in for a Room connection scope that holds its connection.
package unnamed;

public interface ConnectionHolder extends ConnectionScope {
    Object connection();
}
