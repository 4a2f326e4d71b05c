// Stand-in for the Facebook SDK's internal utility (com.facebook.internal): its debug log call.
package com.facebook.internal;

import android.util.Log;

public final class a1_2 {
    private a1_2() {
    }

    public static void g0(String tag, Exception e) {
        Log.d(tag != null ? tag : "FacebookSdk", "Exception", e);
    }
}
