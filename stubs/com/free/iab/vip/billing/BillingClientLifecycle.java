// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the Play Billing client's lifecycle: it never connects, so it reports no purchase.
package com.free.iab.vip.billing;

import android.app.Application;

public class BillingClientLifecycle {
    private static BillingClientLifecycle instance;
    private final Application application;

    private BillingClientLifecycle(Application application) {
        this.application = application;
    }

    public static synchronized BillingClientLifecycle getInstance(Application application) {
        if (instance == null) {
            instance = new BillingClientLifecycle(application);
        }
        return instance;
    }
}
