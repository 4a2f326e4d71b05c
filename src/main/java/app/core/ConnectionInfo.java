package app.core;

import com.kaziland.tahiti.bean.VPNServer;

/**
 * The VPN core's current connection: the server it is connected (or connecting) to.
 */
public class ConnectionInfo {

    public VPNServer server;
}
