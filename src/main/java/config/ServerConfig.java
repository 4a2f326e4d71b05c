/*
 * Process-wide static holder for a server base URL and an enabled flag; setConfig replaces both at
 * once and the getters read the current values.
 */
package config;

public class ServerConfig {

    public static String getBaseUrl() {
        return baseUrl;
    }

    private static String baseUrl = "https://www.google.com.hk/";

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Starts false until setConfig is called.
     */
    private static boolean enabled;


    public static void setConfig(final boolean enabled, final String baseUrl) {
        ServerConfig.enabled = enabled;
        ServerConfig.baseUrl = baseUrl;
    }
}
