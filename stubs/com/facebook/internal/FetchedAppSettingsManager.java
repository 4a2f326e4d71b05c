// Stand-in for the Facebook SDK's app settings manager (com.facebook.internal): settings held per app
// id, none until set (the real one fetches them from the server).
package com.facebook.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FetchedAppSettingsManager {
    private static final Map<String, FetchedAppSettings> SETTINGS = new ConcurrentHashMap<>();

    private FetchedAppSettingsManager() {
    }

    public static void setAppSettings(String appId, FetchedAppSettings settings) {
        if (settings == null) {
            SETTINGS.remove(appId);
        } else {
            SETTINGS.put(appId, settings);
        }
    }

    /** The settings held for the app id, or null. */
    public static FetchedAppSettings queryAppSettings(String appId, boolean forceRequery) {
        return appId == null ? null : SETTINGS.get(appId);
    }
}
