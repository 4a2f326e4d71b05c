package constants;

import android.util.Pair;

import cloud.freevpn.common.server.HiClient;

/**
 * Where the config server is. DEFAULT is a setting: at start it is read from the system property
 * {@value #PROPERTY} ("host" or "host:port"), by default this machine on the https port, and it
 * may be changed while the app runs.
 */
public class ServerHosts {

    public static final String PROPERTY = "vpnapp.config.host";

    public static volatile Pair<String, Integer> DEFAULT = HiClient.parseHost(System.getProperty(PROPERTY, "localhost"));
}
