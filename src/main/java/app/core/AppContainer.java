/*
 * Declares, in one interface, what the ads and billing SDK needs from the host app: ConfigValue
 * placements, an AdController, boolean gates, identity and version strings, billing network, disk
 * and lifecycle objects, a cache reset and an event sink. CommonApplication.onCreate registers an
 * AdsConfigProvider as the implementation with AppContainerHolder, and other code reaches it
 * through that holder.
 */
package app.core;

import android.app.Application;

import com.free.iab.vip.billing.BillingClientLifecycle;
import com.free.iab.vip.billing.data.BillingRepository;
import com.free.iab.vip.billing.data.disk.BillingDiskCache;
import com.free.iab.vip.billing.data.disk.BillingDiskStore;
import com.free.iab.vip.billing.data.network.BillingNetworkService;
import com.free.iab.vip.billing.data.network.firebase.FirebaseBillingApi;
import com.free.iab.vip.vad.AdController;

import java.util.Map;

import placement.ConfigValue;

/**
 * What the ads and billing SDK asks the app for: ad placements, gating flags, billing parts and
 * event logging.
 */
public interface AppContainer {

    /**
     * Callers reach the implementation through AppContainerHolder.getInstance, which throws
     * IllegalStateException until CommonApplication.onCreate has registered one, so these methods
     * cannot be reached earlier that way.
     */
    Application getApplication();

    void initialize();

    // ad placements
    ConfigValue getPrefs();

    ConfigValue getRemoteConfig();

    ConfigValue getLocalConfig();

    ConfigValue getSecurePrefs();

    ConfigValue getAnalytics();

    ConfigValue getNetworkConfig();

    ConfigValue getCrashReporter();

    AdController getAdController();

    // gating flags
    boolean isFirstLaunch();

    boolean isValid();

    boolean isReady();

    boolean isNetworkAvailable();

    boolean isOnline();

    boolean isSubscribed();

    boolean isLoggedIn();

    boolean isEnabled();

    boolean hasPurchases();

    boolean isDebug();

    boolean isPremiumUser();

    void setAdsEnabled(boolean adsEnabled);

    String getAppVersion();

    String getUserId();

    void setUserId(String userId);

    String getDeviceId();

    // billing
    BillingNetworkService getBillingApi();

    FirebaseBillingApi getFirebaseBilling();

    BillingDiskCache getBillingDisk();

    BillingDiskStore getBillingDiskStore();

    BillingClientLifecycle getBillingLifecycle();

    BillingRepository getBillingRepository();

    void clearCache();

    void logEvent(String event, Map<String, Object> params);
}
