// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: it shows ads in activities; without the SDK none is attached, so there is nothing to detach.
package com.free.iab.vip.vad;

import android.app.Activity;

public class VadManager {
    private static final VadManager INSTANCE = new VadManager();

    public static VadManager getInstance() {
        return INSTANCE;
    }

    public void detach(Activity activity) {
    }
}
