package security;

import java.util.HashMap;
import java.util.Map;

import app.build.BuildConfig;

/**
 * Headers sent with every config request: which app and which version asks.
 */
public class RequestHeaders {

    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("X-App-Id", BuildConfig.APPLICATION_ID);
        headers.put("X-App-Version", BuildConfig.VERSION_NAME);
        return headers;
    }
}
