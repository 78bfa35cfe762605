// Stand-in for the androidx.work shared network callback: one platform callback for all network
// constraint listeners, with the last state it saw.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Any capability change reports TRUE to every listener, whatever the capabilities; androidx.work
 * instead tests each listener's network request against them.
 */
public final class SharedNetworkCallback {
    public static final Object lock = new Object();
    public static final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();
    public static Object lastState;
    public static Network lastNetwork;
    public static boolean registered;

    public static final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
            update(network, Boolean.TRUE);
        }

        @Override
        public void onLost(Network network) {
            update(null, Boolean.FALSE);
        }
    };

    private SharedNetworkCallback() {
    }

    static void update(Network network, Object state) {
        ArrayList<ConstraintListener> targets;
        synchronized (lock) {
            lastNetwork = network;
            lastState = state;
            targets = new ArrayList<>(listeners);
        }
        for (ConstraintListener listener : targets) {
            listener.onConstraintState(state);
        }
    }
}
