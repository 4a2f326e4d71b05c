// Stand-in for the VPN core library (com.kaziland.tahiti): a VPN server entry, read by Gson from
// the server list (fields id, host, label).
package com.kaziland.tahiti.bean;

public class VPNServer {

    private String id;
    private String host;
    private String label;

    public VPNServer() {
    }

    public VPNServer(String id, String host, String label) {
        this.id = id;
        this.host = host;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    public String getHost() {
        return host;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return label + "(" + host + ")";
    }
}
