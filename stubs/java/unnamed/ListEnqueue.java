// Stand-in for the androidx.work WorkContinuation enqueue helper.
package unnamed;

public final class ListEnqueue {
    private ListEnqueue() {
    }

    public static void enqueue(UniqueWorkRequest continuation) {
        continuation.enqueue();
    }
}
