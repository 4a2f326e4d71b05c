package constants;

import app.md5.Md5Util;
import security.ConfigDecoder;

/**
 * The config shipped with the app, used until one is fetched: the same shape and transport
 * encoding as a fetched one.
 */
public class BundledConfig {

    private static final String CONFIG_JSON = "{\"code\":0,\"cfg\":{\"rank_delay\":500,"
            + "\"test_conn_timeout\":8000,\"test_read_timeout\":8000,"
            + "\"servs\":[\"localhost:8443\",\"localhost:9443\"]}}";

    private static final String DATA = ConfigDecoder.encode(CONFIG_JSON);

    public static String getData() {
        return DATA;
    }

    public static String getVi() {
        return Md5Util.md5(DATA);
    }
}
