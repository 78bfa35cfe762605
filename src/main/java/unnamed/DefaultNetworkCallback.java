package unnamed;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import uniffi.mail_ffi.Mail_ffiKt;

/**
 * Hands the DNS servers of the default network to the engine whenever its link properties change,
 * as MailerApp does at start: none while Private DNS is active, else the servers' addresses.
 */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Mail_ffiKt.setDnsServers(dnsServersOf(linkProperties));
    }

    public static List<String> dnsServersOf(LinkProperties linkProperties) {
        ArrayList<String> servers = new ArrayList<>();
        if (linkProperties.getPrivateDnsServerName() != null) return servers;
        for (InetAddress address : linkProperties.getDnsServers()) {
            String hostAddress = address.getHostAddress();
            if (hostAddress != null) servers.add(hostAddress);
        }
        return servers;
    }
}
