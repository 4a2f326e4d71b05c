// Stand-in for the Facebook SDK's internal utility (com.facebook.internal): its debug log call.
package com.facebook.internal;

import android.util.Log;

public final class Utility {
    private Utility() {
    }

    public static void logd(String tag, Exception e) {
        Log.d(tag != null ? tag : "FacebookSdk", "Exception", e);
    }
}
