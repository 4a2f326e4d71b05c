// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: a billing backend, never reached here.
package com.free.iab.vip.billing.data.network.firebase;

public class AltServerFunctions implements FirebaseBillingApi {
    private static final AltServerFunctions INSTANCE = new AltServerFunctions();

    public static AltServerFunctions getInstance() {
        return INSTANCE;
    }
}
