package cloud.freevpn.common.server;

import android.util.Pair;

import okhttp3.HttpUrl;

public class ServerUrls {

    /**
     * https://host[:port]/path; the port is left out when it is 0 or null. Gives null for a host
     * that cannot be in a URL.
     */
    public static String build(Pair<String, Integer> host, String path) {
        try {
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme("https").host(host.first);
            if (host.second != null && host.second != 0) {
                builder.port(host.second);
            }
            return builder.addPathSegments(path).build().toString();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
