// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the on-disk purchase cache.
package com.free.iab.vip.billing.data.disk;

import android.app.Application;

public class BillingDiskCache {
    private static BillingDiskCache instance;
    private final Application application;

    private BillingDiskCache(Application application) {
        this.application = application;
    }

    public static synchronized BillingDiskCache getInstance(Application application) {
        if (instance == null) {
            instance = new BillingDiskCache(application);
        }
        return instance;
    }
}
