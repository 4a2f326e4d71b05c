// Stand-in for the link helper SDK (com.alkaalink.helper), which is not served: it is told when the
// VPN is connected and counts those notices.
package com.alkaalink.helper;

public class LinkHelper {
    private static int connectedNotices;

    public static synchronized void notifyConnected() {
        connectedNotices++;
    }

    public static synchronized int getConnectedNotices() {
        return connectedNotices;
    }
}
