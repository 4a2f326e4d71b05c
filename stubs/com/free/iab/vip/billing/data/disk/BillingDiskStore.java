// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the local data source over the disk cache.
package com.free.iab.vip.billing.data.disk;

import billingcore.BillingHelper;

public class BillingDiskStore {
    private static BillingDiskStore instance;
    private final BillingHelper helper;
    private final BillingDiskCache cache;

    private BillingDiskStore(BillingHelper helper, BillingDiskCache cache) {
        this.helper = helper;
        this.cache = cache;
    }

    public static synchronized BillingDiskStore getInstance(BillingHelper helper, BillingDiskCache cache) {
        if (instance == null) {
            instance = new BillingDiskStore(helper, cache);
        }
        return instance;
    }

    public BillingHelper getHelper() { return helper; }
    public BillingDiskCache getCache() { return cache; }
}
