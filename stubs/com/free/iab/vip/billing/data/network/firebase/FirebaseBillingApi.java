// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: a billing backend (none is reached here).
package com.free.iab.vip.billing.data.network.firebase;

public interface FirebaseBillingApi {
}
