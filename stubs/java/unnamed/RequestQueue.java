package unnamed;

/** Stand-in for Compose foundation library code: the bring-into-view request queue (its vector). Plain: called members only. */
public class RequestQueue {
    public Object vector;
}
