/*
 * Sends heartbeat POSTs with failover. sendHeartbeat turns a host and port pair into an https
 * ".../heartbeat/" URL, and requestAsync starts a new thread that runs postJson. postJson sends
 * the params as a JSON object through heartbeatClient and hands the reply to ServerCallbackHelper.
 * The resulting callback lands in handleBeatResult, which on failure takes the next host from the
 * backup list and calls sendHeartbeat again. Once the backups run out, or on success, it posts a
 * ResultTask. heartbeatClient must be set by initClient, which the constructor calls, before any
 * request runs.
 */
package network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonObject;

import client.ApiClient;
import client.ClientConfig;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Map;

import app.logging.Logger;
import logging.TaskDispatcher;

import response.BaseResponse;

import okhttp3.HttpUrl;
import okhttp3.Response;

public class RequestManager {
    public Context context;

    public ApiClient heartbeatClient = null;

    public RequestManager(Context context) {
        this.context = context;
        initClient();
    }

    public static RequestManager instance = null;

    /**
     * An empty host fails at once with code -1 and never reaches the backup list, even when
     * backups remain. The heartbeat pair itself must be non-null.
     */
    public final void sendHeartbeat(Pair<String, Integer> heartbeat, List<String> backupList, Listener listener, Map params) {
        if (TextUtils.isEmpty(heartbeat.first)) {
            Logger.warn("RequestManager", "beat fail");
            if (listener != null) {
                TaskDispatcher.post(new ResultTask(false, listener, null, -1));
            }
            return;
        }
        String url = "";
        if (!TextUtils.isEmpty(heartbeat.first)) {
            // A second value of 0 skips the port(...) step, and backups are always queued with 0. A
            // null second value throws when unboxed.
            if (heartbeat.second != 0) {
                url = new HttpUrl.Builder().scheme("https").host(heartbeat.first).port(heartbeat.second).addPathSegments("heartbeat/").build().toString();
            } else {
                url = new HttpUrl.Builder().scheme("https").host(heartbeat.first).addPathSegments("heartbeat/").build().toString();
            }
        }
        // The lambda maps ResponseCallback's rawResponse parameter onto response2, which
        // handleBeatResult uses to judge success.
        requestAsync(url, (isSuccess, errorCode, response, response2, message) -> handleBeatResult(backupList, listener, params, isSuccess, errorCode, response, response2, message), BaseResponse.class, params);
    }

    /**
     * An attempt counts as failed when isSuccess is false or the raw body is empty.
     * ServerCallbackHelper sends true for any body that parses, so a server code in errorCode does
     * not by itself make an attempt fail.
     */
    private void handleBeatResult(List<String> backupList, Listener listener, Map params, boolean isSuccess, int errorCode, BaseResponse response, String response2, String message) {
        if (!isSuccess || TextUtils.isEmpty(response2)) {
            Pair<String, Integer> nextUrl = null;

            // The caller's list is consumed from the front. Example: with [b1, b2], the first
            // failure retries b1 and leaves [b2], then b2 leaves [], and a third failure posts a
            // failing ResultTask.
            if (backupList != null && backupList.size() > 0) {
                String firstBackup = backupList.get(0);
                backupList.remove(0);
                nextUrl = new Pair<>(firstBackup, 0);
            }

            if (nextUrl != null) {
                Logger.warn("RequestManager", "beat next list = " + backupList.size());
                if (listener != null) {
                    // RetryTask is posted before the retry starts. Each retry runs postJson on a
                    // new thread, so the call stack does not grow with the number of retries.
                    TaskDispatcher.post(new RetryTask(listener));
                }
                sendHeartbeat(nextUrl, backupList, listener, params);
                return;
            }

            Logger.warn("RequestManager", "beat fail");
            if (listener != null) {
                // Carries the error code from the last attempt only.
                TaskDispatcher.post(new ResultTask(false, listener, null, errorCode));
            }
            return;
        }
        Logger.warn("RequestManager", "beat success");
        if (listener != null) {
            // Success always reports code 0 and a null response, so the parsed BaseResponse and
            // its code are not passed on.
            TaskDispatcher.post(new ResultTask(true, listener, null, 0));
        }
    }

    @SuppressWarnings("unchecked")
    private void postJson(String url, Map map, ResponseCallback callback, Class c) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        JsonObject json = new JsonObject();
        try {
            for (Object anObject : map.entrySet()) {
                json.addProperty((String) ((Map.Entry) anObject).getKey(), (String) ((Map.Entry) anObject).getValue());
            }
            String postStr = json.toString();
            Logger.warn("RequestManager", "post = " + postStr);
            Response response = heartbeatClient.post(builder.build().toString(), null, postStr).execute();
            ServerCallbackHelper.handleResponse(context, callback, response, c);
        } catch (Exception e) {
            e.printStackTrace();
            ServerCallbackHelper.notifyCallback(callback, false, -11, null, null, null);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResponse> void requestAsync(@NonNull String url, ResponseCallback<T> callback, Class<T> clz, Map<String, String> params) {
        new Thread(() -> postJson(url, params, callback, clz)).start();
    }

    /**
     * Calling this again replaces heartbeatClient, and requests already running keep reading the
     * field when they reach post.
     */
    public final void initClient() {
        ClientConfig networkType = new ClientConfig();
        heartbeatClient = new ApiClient(networkType);
    }
}
