// Stand-in for the Facebook SDK's attribution identifiers (com.facebook.internal): the check that
// tracking is limited for a context, which turns the feature off.
package com.facebook.internal;

import android.content.Context;

public final class AttributionIdentifiers {
    private static volatile boolean trackingLimited;

    private AttributionIdentifiers() {
    }

    public static void setTrackingLimited(boolean limited) {
        trackingLimited = limited;
    }

    /** True when tracking is limited, i.e. the feature is off. */
    public static boolean isTrackingLimited(Context context) {
        return trackingLimited;
    }
}
