// Stand-in for the VPN core library (com.kaziland.tahiti): thrown when a server's address cannot
// be turned into a connection request.
package com.kaziland.tahiti.coreservice.connection;

public class VpnServerNotResolvedException extends Exception {

    public VpnServerNotResolvedException() {
        super("vpn server not resolved");
    }
}
