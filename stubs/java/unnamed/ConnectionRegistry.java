package unnamed;

/** Stand-in for Compose UI library code: a text input session with its active connections. */
public class ConnectionRegistry {
    public final Object lock = new Object();
    public boolean closing;
    public ConnectionList active;
}
