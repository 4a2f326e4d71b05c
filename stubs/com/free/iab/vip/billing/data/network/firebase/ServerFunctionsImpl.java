// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: a billing backend, never reached here.
package com.free.iab.vip.billing.data.network.firebase;

public class ServerFunctionsImpl implements FirebaseBillingApi {
    private static final ServerFunctionsImpl INSTANCE = new ServerFunctionsImpl();

    public static ServerFunctionsImpl getInstance() {
        return INSTANCE;
    }
}
