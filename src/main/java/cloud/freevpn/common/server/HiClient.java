/*
 * Fetches a server config with an HTTP GET on a worker thread and unwraps the JSON envelope. It
 * decodes the envelope's data with its vi through ConfigDecoder, then parses the decoded JSON into
 * the BaseResponse subtype the caller names. Every outcome reaches the Callback on the main thread
 * through TaskDispatcher. One shared instance keeps the application context that decoding needs.
 * parseHost turns a "host[:port]" string into the host/port pair that other code builds URLs from.
 */
package cloud.freevpn.common.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpGetRequest;
import app.http.HttpResponse;
import cloud.freevpn.base.util.ThreadUtil;
import logging.TaskDispatcher;
import response.BaseResponse;
import security.ConfigDecoder;

/**
 * Asks the config server. Its reply is JSON {"data": payload, "vi": vi}, the payload in
 * ConfigDecoder's transport encoding.
 */
public class HiClient {

    /**
     * The ERROR_ codes are negative, so they can never be mistaken for the HTTP status codes that
     * are also passed as code.
     */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_EMPTY = -2;
    /**
     * Reported when the envelope parses to null or when decoding yields null or empty text.
     */
    public static final int ERROR_VI = -3;
    public static final int ERROR_PARSE = -4;

    public interface Callback<T> {
        /**
         * On failure response, payload and vi are null and code is the HTTP code or an ERROR_ one.
         */
        void onResult(boolean success, int code, T response, String payload, String vi);
    }

    /**
     * Gson target for the outer envelope; a field stays null when its key is absent from the
     * reply.
     */
    private static class Reply {
        @SerializedName("data")
        String data;
        @SerializedName("vi")
        String vi;
    }

    private static HiClient instance;

    private final Context context;

    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private HiClient(Context context) {
        this.context = context;
    }

    /**
     * Returns null for a null context. The first call keeps its application context for the life
     * of the process, and later contexts are ignored.
     */
    public static synchronized HiClient getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new HiClient(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * "host" or "host:port" (port 0 when absent); null when empty.
     */
    public static Pair<String, Integer> parseHost(String hostPort) {
        if (TextUtils.isEmpty(hostPort)) {
            return null;
        }
        int colon = hostPort.lastIndexOf(':');
        // Only a colon after the last ']' counts as the port separator, so bracketed IPv6 keeps
        // its colons: "[::1]" gives ("[::1]", 0) and "[::1]:8443" gives ("[::1]", 8443). A leading
        // colon is not split: ":80" gives (":80", 0).
        if (colon > 0 && colon > hostPort.lastIndexOf(']')) {
            try {
                return new Pair<>(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
            } catch (NumberFormatException e) {
                // A port that is not a number keeps the host and uses 0: "host:abc" and "host:"
                // both give ("host", 0).
                return new Pair<>(hostPort.substring(0, colon), 0);
            }
        }
        return new Pair<>(hostPort, 0);
    }

    /**
     * GETs url with headers on a worker thread; the callback runs on the main thread.
     */
    public <T extends BaseResponse> void request(String url, Callback<T> callback, Class<T> clz, Map<String, String> headers) {
        ThreadUtil.getExecutor().execute(() -> {
            HttpResponse response;
            try {
                HttpGetRequest request = new HttpGetRequest(url, new HashMap<>());
                if (headers != null) {
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        request.addHeaderEntry(header);
                    }
                }
                response = request.execute();
            } catch (Exception e) {
                // IO failures, and a null or non-https url.
                deliver(callback, false, ERROR_NETWORK, null, null, null);
                return;
            }
            // Any status outside 200–299 is passed on as the code itself; for example, 404 / 100
            // is 4, so a 404 is reported as 404.
            if (response.getCode() / 100 != 2) {
                deliver(callback, false, response.getCode(), null, null, null);
                return;
            }
            if (TextUtils.isEmpty(response.getBody())) {
                deliver(callback, false, ERROR_EMPTY, null, null, null);
                return;
            }
            try {
                Reply reply = gson.fromJson(response.getBody(), Reply.class);
                // A JSON body of null makes reply null, and decoding is skipped.
                String json = reply == null ? null : ConfigDecoder.decode(context, reply.data, reply.vi);
                if (TextUtils.isEmpty(json)) {
                    deliver(callback, false, ERROR_VI, null, null, null);
                    return;
                }
                T parsed = gson.fromJson(json, clz);
                if (parsed == null) {
                    deliver(callback, false, ERROR_PARSE, null, null, null);
                    return;
                }
                // On success, code is the parsed response's own code, not the HTTP status, and the
                // raw data and vi are handed on with it.
                deliver(callback, true, parsed.getCode(), parsed, reply.data, reply.vi);
            } catch (RuntimeException e) {
                // Catches Gson's malformed-JSON errors, which are RuntimeExceptions, and any
                // unchecked exception from decoding, and reports both as a parse failure.
                deliver(callback, false, ERROR_PARSE, null, null, null);
            }
        });
    }

    /**
     * A null callback drops the result. Posting means the callback never runs on the worker
     * thread.
     */
    private static <T> void deliver(Callback<T> callback, boolean success, int code, T response, String payload, String vi) {
        if (callback != null) {
            TaskDispatcher.post(() -> callback.onResult(success, code, response, payload, vi));
        }
    }
}
