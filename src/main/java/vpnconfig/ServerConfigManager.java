/*
 * Loads, caches and refreshes a remote server configuration through a lazily created singleton.
 * fetch allows one request per 20 seconds and asks the default host first. On failure it walks a
 * shuffled fallback list taken from the cached config, or else from the bundled config. A
 * successful response is stored as two strings in PrefsStore, and a FetchEvent is posted on
 * EventBus. applyConfig then decodes that cache on an executor thread and pushes the rank delay
 * and test timeouts into AppSettings.
 */
package vpnconfig;

import security.ConfigDecoder;
import security.RequestHeaders;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import jsonutil.EmulatorDetector;
import cloud.freevpn.base.util.LogUtil;
import cloud.freevpn.base.util.ThreadUtil;
import cloud.freevpn.common.server.FetchCallback;
import cloud.freevpn.common.server.FetchNotifier;
import cloud.freevpn.common.server.HiClient;
import cloud.freevpn.common.server.ServerUrls;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import app.config.ServerConfig;
import app.config.ServerResponse;

import event.HiEvents;

import settings.AppSettings;
import app.prefs.PrefsStore;

import constants.BundledConfig;
import constants.ServerHosts;

public class ServerConfigManager {

    private static final String TAG = "HiManager";

    private static ServerConfigManager instance;

    /**
     * 应用上下文
     */
    private Context context;

    /**
     * 配置管理
     */
    private PrefsStore store;

    /**
     * Holds the time of the last fetch attempt in milliseconds. It starts at 0, so the first fetch
     * passes the 20-second check. fetch sets it when a request starts, and onFetchResult sets it
     * again on a success whose response carries servers.
     */
    private long lastFetchTime = 0L;

    private ServerConfigManager(Context context) {
        this.context = context;
        this.store = PrefsStore.getInstance(context);
    }

    @Nullable
    public static synchronized ServerConfigManager getInstance(Context context) {
        if (context == null) {
            return null;
        }
        if (instance == null) {
            instance = new ServerConfigManager(context.getApplicationContext());
        }
        return instance;
    }

    @Nullable
    public static List<String> getServerList(Context context) {
        // The cached config is preferred. The bundled config is used only when the cache gives no
        // response, a nonzero code, or a missing or empty server list.
        ServerResponse response = getInstance(context).readCachedConfig();
        List<String> serverList;
        if (response != null && response.getCode() == 0
                && response.getConfig() != null && response.getConfig().getServers() != null
                && response.getConfig().getServers().size() > 0) {
            serverList = response.getConfig().getServers();
        } else {
            response = getInstance(context).readBundledConfig();
            if (response != null && response.getCode() == 0
                    && response.getConfig() != null && response.getConfig().getServers() != null
                    && response.getConfig().getServers().size() > 0) {
                serverList = response.getConfig().getServers();
            } else {
                serverList = null;
            }
        }
        if (serverList != null) {
            // Shuffles the chosen list in place, so fallbacks are tried in random order.
            // fetchFromServer later removes entries from this same list as it retries.
            Collections.shuffle(serverList);
        }
        return serverList;
    }

    /**
     * 获取解析后的json字符串
     */
    @Nullable
    private String getCachedConfigJson() {
        // These cache helpers treat a null store as an empty cache: reads return null and writes
        // are skipped.
        if (store == null) {
            return null;
        }
        return store.getString(
                "key_core_hi_decoded_str_v1", null);
    }

    private String getCachedVersionInfo() {
        if (store == null) {
            return null;
        }
        return store.getString(
                "key_core_hi_vi_str_v1", null);
    }

    /**
     * 缓存解析的结果
     */
    private void cacheDecodedString(String decoded) {
        if (store == null) {
            return;
        }
        // The decoded string and the viStr value are stored under separate keys but used as a
        // pair. readCachedConfig needs both to be non-empty.
        store.putString(
                "key_core_hi_decoded_str_v1", decoded);
    }

    private void cacheViString(String vi) {
        if (store == null) {
            return;
        }
        store.putString(
                "key_core_hi_vi_str_v1", vi);
    }

    private void applyConfigAsync() {
        // Runs applyConfig on the shared executor, so the caller does not wait for the decode and
        // parse.
        ThreadUtil.getExecutor().execute(() -> applyConfig());
    }

    @Nullable
    public ServerResponse readBundledConfig() {
        // On an emulator no bundled config is returned, so getServerList ends with null when the
        // cache also gives nothing.
        if (EmulatorDetector.isEmulator()) {
            return null;
        }
        String bundledConfigJson = ConfigDecoder.decode(context,
                BundledConfig.getData(), BundledConfig.getVi());
        if (TextUtils.isEmpty(bundledConfigJson)) {
            return null;
        }
        // Parse errors are caught and turned into null, so callers see either a response or null,
        // never a Gson exception.
        Gson gson = new GsonBuilder().serializeNulls().create();
        ServerResponse response;
        try {
            response = gson.fromJson(bundledConfigJson, ServerResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            response = null;
        }
        return response;
    }

    /**
     * 读取本地缓存保存的配置文件
     *
     * @return ServerResponse
     */
    @Nullable
    public ServerResponse readCachedConfig() {
        if (EmulatorDetector.isEmulator()) {
            return null;
        }
        // Decoding needs both stored strings, the cached payload and the value from
        // getCachedVersionInfo. If either is empty, or if decoding yields nothing, the result is
        // null.
        String decoded = getCachedConfigJson();
        if (TextUtils.isEmpty(decoded)) {
            return null;
        }
        String decodeKey = getCachedVersionInfo();
        if (TextUtils.isEmpty(decodeKey)) {
            return null;
        }
        String configJson = ConfigDecoder.decode(context,
                decoded, decodeKey);
        if (TextUtils.isEmpty(configJson)) {
            return null;
        }
        Gson gson = new GsonBuilder().serializeNulls().create();
        ServerResponse response;
        try {
            response = gson.fromJson(configJson, ServerResponse.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            response = null;
        }
        return response;
    }

    /**
     * 获取列表服务器的配置信息  不能重复请求
     */
    public void fetch(FetchCallback fetchCallback) {
        // Within 20 seconds of the last attempt, a new request is skipped and the callback is told
        // success at once. For example, a call 5000 ms after the previous one returns without
        // touching the network.
        if (System.currentTimeMillis() - lastFetchTime < 20 * 1000) {
            FetchNotifier.notifySuccess(fetchCallback);
            return;
        }
        // The time is recorded before the request is made, so rapid repeat calls are throttled
        // even while this fetch is still in flight.
        lastFetchTime = System.currentTimeMillis();
        List<String> iplist = getServerList(context);
        // The fixed default host is tried first, and the shuffled list only supplies fallbacks.
        Pair<String, Integer> firstServerUrl = ServerHosts.DEFAULT;
        fetchFromServer(firstServerUrl, iplist, fetchCallback);
    }


    private void fetchFromServer(Pair<String, Integer> configHost
            , List<String> servers
            , FetchCallback fetchCallback) {
        // A null or empty host ends the whole chain with notifyFailed, and the remaining fallback
        // servers are not tried.
        if (configHost == null || TextUtils.isEmpty(configHost.first)) {
            LogUtil.e(
                    "fetch fail");
            FetchNotifier.notifyFailed(fetchCallback);
            return;
        }
        HiClient hiClient = HiClient.getInstance(context);
        if (hiClient == null) {
            LogUtil.e(
                    "fetch fail");
            FetchNotifier.notifyFailed(fetchCallback);
            return;
        }

        // Headers from RequestHeaders are copied into a fresh map, so a null result still sends an
        // empty header map.
        Map<String, String> header = new HashMap<>();
        Map<String, String> planHeader = RequestHeaders.getHeaders();
        if (planHeader != null) {
            header.putAll(planHeader);
        }
        // The callback receives the parsed response plus the decodedStr and viStr strings. Those
        // two strings are what gets cached, not the parsed object.
        hiClient.request(ServerUrls.build(configHost,
                getReloadPath())
                , (success, errorCode
                        , response
                        , decodedStr
                        , viStr) ->
                        onFetchResult(
                                servers
                                , fetchCallback
                                , success
                                , errorCode
                                , response
                                , decodedStr
                                , viStr)
                , ServerResponse.class
                , header);

    }

    /**
     * 处理请求结果
     */
    private void onFetchResult(List<String> servers
            , FetchCallback fetchCallback, boolean success, int errorCode, ServerResponse response
            , String decodedStr, String viStr) {
        // Success needs both the success flag and a non-empty decodedStr. A call reported as
        // successful but without that string is treated as a failure and moves on to the next
        // server.
        if (success && !TextUtils.isEmpty(decodedStr)) {
            if (response != null) {
                if (response.getServers() != null) {
                    lastFetchTime = System.currentTimeMillis();
                }
            }
            // The strings are cached before applyConfigAsync runs, because applyConfig reads the
            // store back rather than using this response.
            cacheDecodedString(decodedStr);
            cacheViString(viStr);
            applyConfigAsync();
            EventBus.getDefault().post(new HiEvents.FetchEvent());
            LogUtil.e(
                    "fetch success");
            FetchNotifier.notifySuccess(fetchCallback);
        } else {
            // Each retry takes the head of the list and removes it, so each fallback is tried at
            // most once per fetch and the recursion stops when the list is empty. With three
            // fallbacks, a fetch that keeps failing makes at most four requests.
            if (servers != null && servers.size() > 0) {
                LogUtil.e(
                        "fetch retry");
                FetchNotifier.notifyRetry(fetchCallback);
                String firstServerUri = servers.get(0);
                servers.remove(0);
                fetchFromServer(HiClient.parseHost(firstServerUri), servers, fetchCallback);
            } else {
                LogUtil.e(
                        "fetch fail");
                // The error is reported with the reload path and the last error code only after
                // every fallback has failed, and it is then passed to the callback.
                FetchNotifier.reportError(getReloadPath(), errorCode);
                FetchNotifier.notifyError(fetchCallback, errorCode);
            }
        }
    }


    private void applyConfig() {
        // Reads through readCachedConfig, so on an emulator or after a decode failure nothing is
        // applied and AppSettings keeps its previous values.
        ServerResponse response = readCachedConfig();
        if (response == null) {
            return;
        }
        ServerConfig config = response.getConfig();
        if (config == null) {
            return;
        }
        AppSettings.getInstance()
                .setRankDelay(config.getRankDelay());
        AppSettings.getInstance()
                .setTestConnTimeout(config.getTestConnTimeout());
        AppSettings.getInstance()
                .setTestReadTimeout(config.getTestReadTimeout());
    }

    private String getReloadPath() {
        return "api/v5/reload";
    }

}
