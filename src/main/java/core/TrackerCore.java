/*
 * Keeps a distinct id that persists across launches and builds each event as JSON at call time.
 * Properties are layered: common from InitConfig, then super properties from SharedPreferences,
 * then in-memory global properties, then the event's own, and later layers win on equal keys. Ids
 * and super properties live in SharedPreferences, while global and ignored properties last only
 * for the process. initialize must come first: until config is set, calls that check isReady log
 * an error and do nothing.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;

import analytics.TowerIdListener;
import app.constants.AppConstants;
import app.db.DbInterface;
import app.hexid.HexIdGenerator;
import app.monitor.MonitorQueue;
import app.queue.DataUploadQueue;
import app.queue.DbQueue;
import common.SdkLog;
import config.InitConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The analytics core: builds events, stores them in DbInterface on the DbQueue and sends the stored ones as one JSON
 * array POSTed to the configured server URL on the DataUploadQueue, deleting them once the server answers 2xx.
 */
public final class TrackerCore {

    private static final String TAG = "TrackerCore";
    private static final String PREFS = "analytics_sdk";
    private static final String KEY_ACCOUNT_ID = "account_id";
    private static final String KEY_LOGIN_ID = "login_id";
    private static final String KEY_SUPER_PROPERTIES = "super_properties";
    /**
     * At most this many stored events go out in one request; any remaining rows wait for the next
     * send.
     */
    private static final int MAX_EVENTS_PER_SEND = 1000;
    /** Passed to MonitorQueue.logSendError when no HTTP answer came back. */
    public static final int SEND_ERROR_NO_RESPONSE = -1;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private static final TrackerCore INSTANCE = new TrackerCore();

    /**
     * A connect or read timeout surfaces as an IOException in send and is reported as
     * SEND_ERROR_NO_RESPONSE.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();
    /**
     * Copy-on-write lets changeDistinctId iterate while other threads register listeners.
     */
    private final List<TowerIdListener> idListeners = new CopyOnWriteArrayList<>();
    private final Set<String> ignoredProperties = new CopyOnWriteArraySet<>();
    private volatile InitConfig config;
    private volatile SharedPreferences prefs;
    private volatile DbInterface db;
    private volatile String distinctId;
    /**
     * Guarded by this: setGlobalProperties swaps in a merged copy, and store reads it under the
     * same lock.
     */
    private JSONObject globalProperties = new JSONObject();

    public static TrackerCore getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, InitConfig config) {
        INSTANCE.init(context, config);
    }

    private void init(Context context, InitConfig initConfig) {
        // Falls back to the given context when it has no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SdkLog.configure(initConfig.isDebug(), initConfig.getLogLevel());
        prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        db = DbInterface.init(app);
        // A saved id is reused across launches; only a launch with no saved id generates one and
        // stores it.
        String id = prefs.getString(AppConstants.dtIdKey, null);
        if (id == null) {
            id = HexIdGenerator.generate();
            prefs.edit().putString(AppConstants.dtIdKey, id).apply();
        }
        // config is set only after prefs and db exist. isReady checks config alone, so setting it
        // earlier would let store and send run with db still unset.
        config = initConfig;
        // Also notifies listeners that registered before initialize ran.
        changeDistinctId(id);
        MonitorQueue monitor = MonitorQueue.Companion.getInstance();
        monitor.markScheduled();
        // checkAdTracking runs on MonitorQueue's thread, not on the caller's.
        monitor.post(() -> monitor.checkAdTracking(app));
    }

    public boolean isInitialized() {
        return config != null;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void track(String eventName, boolean instant, Map<String, ?> properties) {
        JSONObject json = new JSONObject();
        if (properties != null) {
            for (Map.Entry<String, ?> e : properties.entrySet()) {
                // Null keys are skipped. A value that put rejects, such as a NaN double, drops
                // only that one property.
                if (e.getKey() == null) continue;
                try {
                    json.put(e.getKey(), JSONObject.wrap(e.getValue()));
                } catch (JSONException ex) {
                    SdkLog.logError(TAG, "property " + e.getKey() + " dropped: " + ex.getMessage());
                }
            }
        }
        trackJson(eventName, instant, json);
    }

    public void trackJson(String eventName, boolean instant, JSONObject properties) {
        if (TextUtils.isEmpty(eventName)) {
            SdkLog.logError(TAG, "event name is empty");
            return;
        }
        store(eventName, "track", properties, true, instant);
    }

    /**
     * The listener is told the current id at once if one exists; otherwise it hears it later from
     * changeDistinctId.
     */
    public void registerIdListener(TowerIdListener listener) {
        idListeners.add(listener);
        String id = distinctId;
        if (id != null) listener.onDataTowerId(id);
    }

    public void setAccountId(String accountId) {
        putId(KEY_ACCOUNT_ID, accountId);
    }

    public void setLoginId(String loginId) {
        putId(KEY_LOGIN_ID, loginId);
    }

    /**
     * Empty ids are ignored. A new id is saved, so the next initialize reuses it instead of
     * generating one.
     */
    public void setDistinctId(String id) throws JSONException {
        if (TextUtils.isEmpty(id) || !isReady()) return;
        prefs.edit().putString(AppConstants.dtIdKey, id).apply();
        changeDistinctId(id);
    }

    /** Merges the JSON object text into the stored super properties; null clears them. */
    public void setSuperProperties(String superProperties) throws JSONException {
        // A non-null argument is merged over the stored object, for example stored {"a":1,"b":2}
        // plus "{\"b\":3}" gives {"a":1,"b":3}. Text that is not a JSON object throws before
        // anything is written.
        if (!isReady()) return;
        JSONObject merged = new JSONObject();
        if (superProperties != null) {
            merged = new JSONObject(prefs.getString(KEY_SUPER_PROPERTIES, "{}"));
            merge(merged, new JSONObject(superProperties), null);
        }
        prefs.edit().putString(KEY_SUPER_PROPERTIES, merged.toString()).apply();
    }

    /** Merges into the properties every event of this process carries. */
    public synchronized void setGlobalProperties(JSONObject properties) {
        if (properties == null) return;
        try {
            // Merges into a copy and swaps it in only on success, so a failed merge leaves the
            // previous properties in place.
            JSONObject copy = new JSONObject(globalProperties.toString());
            merge(copy, properties, null);
            globalProperties = copy;
        } catch (JSONException e) {
            SdkLog.logError(TAG, "global properties: " + e.getMessage());
        }
    }

    public void setOnceProperties(JSONObject properties) {
        // Profile events skip the common, super and global layers and are stored without an
        // immediate send.
        store("#user_set_once", "user_set_once", properties, false, false);
    }

    public void setProperties(JSONObject properties) {
        store("#user_set", "user_set", properties, false, false);
    }

    public void updateProperties(JSONObject properties) {
        store("#user_update", "user_update", properties, false, false);
    }

    /**
     * Names listed here are dropped only from an event's own properties; the common, super and
     * global layers keep them.
     */
    public void ignoreProperties(String... names) {
        if (names == null) return;
        for (String name : names) {
            if (name != null) ignoredProperties.add(name);
        }
    }

    /** Sends every stored event, after the inserts already queued. */
    public void flush() {
        if (!isReady()) return;
        DbQueue.getInstance().post(() -> DataUploadQueue.getInstance().post(this::send));
    }

    private boolean isReady() {
        if (config == null) {
            SdkLog.logError(TAG, "call TrackingFacade.initialize first");
            return false;
        }
        return true;
    }

    private void putId(String key, String value) {
        if (!isReady()) return;
        prefs.edit().putString(key, value).apply();
    }

    private void changeDistinctId(String id) {
        distinctId = id;
        for (TowerIdListener listener : idListeners) {
            listener.onDataTowerId(id);
        }
    }

    /**
     * Builds the event now (so later property changes don't reach it) and inserts it on the DbQueue. Profile events
     * carry only their own properties.
     */
    private void store(String name, String type, JSONObject own, boolean withCommon, boolean instant) {
        if (!isReady()) return;
        JSONObject event = new JSONObject();
        try {
            JSONObject props = new JSONObject();
            if (withCommon) {
                // Merge order sets precedence: with common {"v":1} and own {"v":2}, the event
                // carries v=2.
                merge(props, config.getCommonProperties(), null);
                // Super properties are read from prefs for each event, so a change reaches only
                // events built after it.
                merge(props, new JSONObject(prefs.getString(KEY_SUPER_PROPERTIES, "{}")), null);
                synchronized (this) {
                    merge(props, globalProperties, null);
                }
            }
            if (own != null) merge(props, own, ignoredProperties);
            // org.json's put with a null value removes the key, so account_id or login_id is
            // absent from the event until one is set.
            event.put("event_name", name)
                    .put("event_type", type)
                    .put("time", System.currentTimeMillis())
                    .put("app_id", config.getAppId())
                    .put("channel", config.getChannel())
                    .put("dt_id", distinctId)
                    .put("account_id", prefs.getString(KEY_ACCOUNT_ID, null))
                    .put("login_id", prefs.getString(KEY_LOGIN_ID, null))
                    .put("properties", props);
        } catch (JSONException e) {
            SdkLog.logError(TAG, "event " + name + " dropped: " + e.getMessage());
            return;
        }
        // Captured now, so the queued insert uses the store that existed when the event was built.
        DbInterface store = db;
        DbQueue.getInstance().post(() -> {
            store.getDbQueueActor().dao.insert(event.toString());
            // Queuing the send only after the insert puts this event into that send's read.
            if (instant) DataUploadQueue.getInstance().post(this::send);
        });
    }

    private static void merge(JSONObject into, JSONObject from, Set<String> skip) throws JSONException {
        if (from == null) return;
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Keys in skip are left out, and a key already in into is overwritten.
            if (skip == null || !skip.contains(key)) into.put(key, from.get(key));
        }
    }

    /** Runs on the DataUploadQueue, so only one send reads and deletes at a time. */
    private void send() {
        DbInterface.EventDao dao = db.getDbQueueActor().dao;
        List<DbInterface.StoredEvent> events = dao.read(MAX_EVENTS_PER_SEND);
        // With nothing stored, no request is made.
        if (events.isEmpty()) return;
        MonitorQueue monitor = MonitorQueue.Companion.getInstance();
        JSONArray batch = new JSONArray();
        try {
            for (DbInterface.StoredEvent e : events) {
                // If any stored row fails to parse, the whole batch is reported as a send error
                // and nothing is deleted.
                batch.put(new JSONObject(e.data));
            }
            // An empty or invalid server URL makes url throw IllegalArgumentException, which is
            // caught below.
            Request request = new Request.Builder()
                    .url(config.getServerUrl())
                    .post(RequestBody.create(batch.toString(), JSON))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (response.isSuccessful()) {
                    // Removes stored events up to the id of the last event in this batch.
                    dao.deleteUpTo(events.get(events.size() - 1).id);
                    SdkLog.logDebug(TAG, "sent " + events.size() + " events");
                } else {
                    // On a non-2xx answer the rows stay stored and are read again by the next
                    // send.
                    monitor.logSendError(response.code(), "HTTP " + response.code());
                }
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            monitor.logSendError(SEND_ERROR_NO_RESPONSE, e.toString());
        }
    }
}
