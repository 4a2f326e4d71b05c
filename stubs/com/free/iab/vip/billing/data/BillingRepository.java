// Stand-in for the billing/ads SDK (com.free.iab.vip), which is not served: the repository over the disk store, the network service and the billing client.
package com.free.iab.vip.billing.data;

import com.free.iab.vip.billing.BillingClientLifecycle;
import com.free.iab.vip.billing.data.disk.BillingDiskStore;
import com.free.iab.vip.billing.data.network.BillingNetworkService;

public class BillingRepository {
    private static BillingRepository instance;
    private final BillingDiskStore diskStore;
    private final BillingNetworkService networkService;
    private final BillingClientLifecycle lifecycle;

    private BillingRepository(BillingDiskStore diskStore, BillingNetworkService networkService,
            BillingClientLifecycle lifecycle) {
        this.diskStore = diskStore;
        this.networkService = networkService;
        this.lifecycle = lifecycle;
    }

    public static synchronized BillingRepository getInstance(BillingDiskStore diskStore,
            BillingNetworkService networkService, BillingClientLifecycle lifecycle) {
        if (instance == null) {
            instance = new BillingRepository(diskStore, networkService, lifecycle);
        }
        return instance;
    }

    public BillingDiskStore getDiskStore() { return diskStore; }
    public BillingNetworkService getNetworkService() { return networkService; }
    public BillingClientLifecycle getLifecycle() { return lifecycle; }
}
