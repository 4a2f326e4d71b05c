/*
 * Turns an OkHttp Response into a typed ResponseCallback result. Every outcome, success or
 * failure, goes through notifyCallback, which wraps the callback in a Runnable posted to
 * TaskDispatcher rather than calling it directly. handleResponse checks context, response
 * presence, HTTP status, body text and parse result in that order, and each check ends with
 * exactly one notification.
 */
package network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;

import app.logging.Logger;
import logging.TaskDispatcher;

import response.BaseResponse;

import okhttp3.Response;

public class ServerCallbackHelper {
    /**
     * A null callback drops the result silently. The arguments are captured by the anonymous
     * Runnable and read when TaskDispatcher runs it.
     */
    public static <T extends BaseResponse> void notifyCallback(ResponseCallback<T> callback, boolean isSuccess, int errorCode, T response, String rawResponse, String rawDecodedString) {
        if (callback == null) {
            return;
        }
        TaskDispatcher.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(isSuccess, errorCode, response, rawResponse, rawDecodedString);
            }
        });
    }

    /**
     * Local error codes: -12 for no context, -13 for no response, -14 for an empty body, -15 when
     * JSON parses to null, and -16 for any exception while reading or parsing. When isSuccessful()
     * is false, code() is forwarded as the code.
     */
    public static void handleResponse(Context context, ResponseCallback response, Response response2, Class c) {
        if (context == null) {
            notifyCallback(response, false, -12, null, null, null);
            return;
        }
        if (response2 == null) {
            notifyCallback(response, false, -13, null, null, null);
            return;
        }
        if (!response2.isSuccessful()) {
            // Closing first releases the connection, and code() can still be read afterwards. A
            // 404, for example, is forwarded as errorCode 404.
            response2.close();
            notifyCallback(response, false, response2.code(), null, null, null);
            return;
        }
        try {
            // Reads the whole body into memory as UTF-8. A null body throws here and is reported
            // through the catch block.
            String decodeStr = new String(response2.body().bytes(), StandardCharsets.UTF_8);
            Logger.info("ServerCallbackHelper", "decodestr = " + decodeStr);
            if (TextUtils.isEmpty(decodeStr)) {
                notifyCallback(response, false, -14, null, null, null);
                return;
            }
            // serializeNulls only affects output, so it does not change this parse. Malformed JSON
            // throws JsonSyntaxException and ends up in the catch block.
            BaseResponse feedResponse = (BaseResponse) new GsonBuilder().serializeNulls().create().fromJson(decodeStr, c);
            if (feedResponse == null) {
                notifyCallback(response, false, -15, null, null, null);
                return;
            }
            // Success is true whatever code getCode returns. rawDecodedString is always "" on this
            // path and null on every failure path.
            notifyCallback(response, true, feedResponse.getCode(), feedResponse, decodeStr, "");
        } catch (Exception e) {
            e.printStackTrace();
            notifyCallback(response, false, -16, null, null, null);
        }
    }
}
