package unnamed;

/** Stand-in for Compose UI library code: the input connection wrapper of a text input session. */
public class Connection {
    public boolean closed;

    public void closeConnection() {
        closed = true;
    }
}
