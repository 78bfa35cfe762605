package unnamed;

/** Stand-in for Compose UI library code: weakly held input connection wrapper. Plain: called members only. */
public class ConnectionSlot {
    public Connection connection;
}
