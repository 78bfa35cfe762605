// Stand-in for the log tag of the androidx.work network constraint controller.
package unnamed;

public final class NetworkTags {
    public static final String TAG = "NetworkConstraint";

    private NetworkTags() {
    }
}
