// Stand-in for the VPN core library (com.kaziland.tahiti): a VPN server entry, read by Gson from
// the server list (fields id, host, label, cc).
package com.kaziland.tahiti.bean;

import com.google.gson.annotations.SerializedName;

public class VPNServer {

    private String id;
    private String host;
    private String label;
    @SerializedName("cc")
    private String countryCode;

    public VPNServer() {
    }

    public VPNServer(String id, String host, String label, String countryCode) {
        this.id = id;
        this.host = host;
        this.label = label;
        this.countryCode = countryCode;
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

    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String toString() {
        return label + "(" + host + ")";
    }
}
