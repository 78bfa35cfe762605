// Stand-in for the shared id counter of request entries.
package unnamed;

public final class RequestIds {
    public static final Object lock = new Object();
    public static long nextId;

    private RequestIds() {
    }
}
