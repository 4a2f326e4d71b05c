// Stand-in for the Facebook SDK's attribution identifiers (com.facebook.internal): the check that
// tracking is limited for a context, which turns the feature off.
package com.facebook.internal;

import android.content.Context;

public final class c_2 {
    public static final c_2 f = new c_2();

    private volatile boolean trackingLimited;

    private c_2() {
    }

    public void setTrackingLimited(boolean limited) {
        trackingLimited = limited;
    }

    /** True when tracking is limited, i.e. the feature is off. */
    public boolean j(Context context) {
        return trackingLimited;
    }
}
