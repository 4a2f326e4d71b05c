/*
 * Builds one OkHttpClient per ApiClient from a ClientConfig's three timeouts and, when both are
 * set, its TLS socket factory and trust manager. post turns a URL, optional headers and a body
 * into a JSON POST Call, which the caller must execute or enqueue itself.
 */
package client;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * An okhttp client built from a ClientConfig; each method gives a call for the caller to execute.
 */
public class ApiClient {

    /**
     * The charset is part of the content type, so the body string is sent as UTF-8.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client;

    public ApiClient(ClientConfig config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(config.connectTimeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(config.writeTimeoutMs, TimeUnit.MILLISECONDS);
        // okhttp takes the factory and trust manager as a pair, so when either is null the
        // platform's TLS setup is kept.
        if (config.sslSocketFactory != null && config.trustManager != null) {
            builder.sslSocketFactory(config.sslSocketFactory, config.trustManager);
        }
        client = builder.build();
    }

    /**
     * POSTs body as JSON; headers may be null.
     */
    public Call post(String url, Map<String, String> headers, String body) {
        Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(body, JSON));
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // addHeader appends rather than replaces; each map entry becomes one header line.
                request.addHeader(header.getKey(), header.getValue());
            }
        }
        return client.newCall(request.build());
    }
}
