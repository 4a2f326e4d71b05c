// Stand-in for the Facebook SDK's fetched app settings (com.facebook.internal): the SDK config map.
package com.facebook.internal;

import java.util.Map;

public final class FetchedAppSettings {
    private final Map<String, String> sdkConfigMap;

    public FetchedAppSettings(Map<String, String> sdkConfigMap) {
        this.sdkConfigMap = sdkConfigMap;
    }

    /** The SDK config map: a view's id name to the event name tracked when it is clicked. */
    public Map<String, String> k() {
        return sdkConfigMap;
    }
}
