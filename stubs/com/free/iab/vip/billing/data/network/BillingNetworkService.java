// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the web data source over a billing backend.
package com.free.iab.vip.billing.data.network;

import com.free.iab.vip.billing.data.network.firebase.FirebaseBillingApi;

import billingcore.BillingHelper;

public class BillingNetworkService {
    private static BillingNetworkService instance;
    private final BillingHelper helper;
    private final FirebaseBillingApi api;

    private BillingNetworkService(BillingHelper helper, FirebaseBillingApi api) {
        this.helper = helper;
        this.api = api;
    }

    public static synchronized BillingNetworkService getInstance(BillingHelper helper, FirebaseBillingApi api) {
        if (instance == null) {
            instance = new BillingNetworkService(helper, api);
        }
        return instance;
    }

    public BillingHelper getHelper() { return helper; }
    public FirebaseBillingApi getApi() { return api; }
}
