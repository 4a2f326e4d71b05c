/*
 * Holds the settings that the analytics core reads when it initializes: context, app id, server
 * URL, channel, debug flag, log level and the common properties merged into tracked events.
 * getInstance hands out one shared instance, so values set through it are seen by any later reader
 * of that instance.
 */
package config;

import android.content.Context;

import org.json.JSONObject;

/**
 * Settings handed to TrackerCore.initialize. The fluent setters return this config; appId, debug and
 * logLevel have plain setters so Kotlin can assign them as properties.
 */
public final class InitConfig {

    private static final InitConfig INSTANCE = new InitConfig();

    private Context context;
    private String appId = "";
    private String serverUrl = "";
    private String channel = "";
    private boolean debug;
    /**
     * 2 equals android.util.Log.VERBOSE, the same default SdkLog uses.
     */
    private int logLevel = 2;
    private JSONObject commonProperties = new JSONObject();

    public static InitConfig getInstance() {
        return INSTANCE;
    }

    public InitConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public InitConfig setServerUrl(String serverUrl) {
        this.serverUrl = serverUrl;
        return this;
    }

    public InitConfig setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public InitConfig setCommonProperties(JSONObject commonProperties) {
        // A null argument is stored as an empty object, so this setter never leaves
        // commonProperties null.
        this.commonProperties = commonProperties == null ? new JSONObject() : commonProperties;
        return this;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public JSONObject getCommonProperties() {
        return commonProperties;
    }
}
