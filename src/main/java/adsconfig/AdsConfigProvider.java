/*
 * Supplies the app container with ad placement settings, billing service objects, and VPN and
 * subscription state. Each placement getter builds a new ConfigValue with a name and a type
 * number, and uses buildAdUnits to attach a primary unit list and, in some branches, a proxy
 * backup list. The test-ads branches use different unit ids. isTestAds is hardcoded to false, so
 * only the production paths run, including the VADController path in getAdController. The billing
 * getters chain together: getBillingRepository gathers the disk store, the network service and the
 * client lifecycle. VPN connection state from CoreServiceManager drives isVipActive, which
 * queryServerId, isNetworkAvailable and isOnline reuse.
 */
package adsconfig;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import cloud.freevpn.base.util.LaunchUtils;
import app.vip.VipPrefs;
import cloud.freevpn.common.app.CommonApplication;
import cloud.freevpn.compat.selector.VPNServerSelectorActivityV5;

import com.alkaalink.helper.LinkHelper;
import com.free.iab.vip.ad.bean.AdUnit;
import com.free.iab.vip.ad.bean.AdUnits;
import com.free.iab.vip.billing.BillingClientLifecycle;
import com.free.iab.vip.billing.data.BillingRepository;
import com.free.iab.vip.billing.data.disk.BillingDiskCache;
import com.free.iab.vip.billing.data.disk.BillingDiskStore;
import com.free.iab.vip.billing.data.network.BillingNetworkService;
import com.free.iab.vip.billing.data.network.firebase.AltServerFunctions;
import com.free.iab.vip.billing.data.network.firebase.FirebaseBillingApi;
import com.free.iab.vip.billing.data.network.firebase.ServerFunctionsImpl;
import com.free.iab.vip.ui.SkuDetail;
import com.free.iab.vip.vad.AdController;
import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.VPNServer;

import account.UserSession;
import analytics.AnalyticsFacade;
import app.build.BuildConfig;
import billingcore.BillingFlags;
import billingcore.BillingHelper;
import app.core.AppContainer;
import placement.ConfigValue;
import vadconfig.VADController;
import validation.Validatable;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vpn.constants.ConnectionStates;

public class AdsConfigProvider implements AppContainer, Validatable {

  /**
   * The same helper instance is passed to both the BillingNetworkService and the BillingDiskStore
   * factories.
   */
  private final BillingHelper helper =
      new BillingHelper();
  /**
   * Set once in the constructor and used for every CoreServiceManager, billing and launch lookup
   * below.
   */
  private Application application;

  public AdsConfigProvider(@NonNull Application application) {
    this.application = application;
  }

  // adId is not used when building the unit list
  private AdUnits buildAdUnits(boolean enableAds, int weight, String unitId, String adId,
      boolean isProxy) {
    // Wraps exactly one AdUnit in a single-element list and copies the weight, enable and proxy
    // flags onto it. For example, the production call in getPrefs yields one weight-10 non-proxy
    // unit, and its backup call yields one weight-1 proxy unit.
    ArrayList<AdUnit> adUnitList = new ArrayList<>();
    AdUnit adUnit = new AdUnit();
    adUnit.setUnitId(unitId);
    adUnit.setWeight(weight);
    adUnit.setEnable(enableAds);
    adUnit.setNeedProxy(isProxy);
    adUnitList.add(adUnit);
    AdUnits adUnits = new AdUnits();
    adUnits.setAdUnits(adUnitList);
    return adUnits;
  }

  /**
   * Returns "-1" when the VPN is not active. When it is active, returns the selected server's id,
   * or "0" if no server LiveData or value exists yet. getDeviceId exposes this result.
   */
  private String queryServerId() {
    if (!isVipActive()) {
      return "-1";
    }
    LiveData<VPNServer> selectedServer = CoreServiceManager.getInstance(application).getSelectedServer();
    if (selectedServer != null && selectedServer.getValue() != null) {
      return selectedServer.getValue().getId();
    } else {
      return "0";
    }
  }

  /**
   * Fixed list of two SKUs, monthly then yearly. It is used only by the test-mode controller.
   */
  private List<String> getSubscriptionSkus() {
    ArrayList<String> items = new ArrayList<>();
    items.add("subs_month");
    items.add("subs_year");
    return items;
  }

  /**
   * Builds four hardcoded display entries whose prices are fixed strings and are not queried from
   * billing. The last entry links to subs_month through baseSku and is marked type 1.
   */
  private List<SkuDetail> buildSkuDetails() {
    ArrayList<SkuDetail> mSKUDetailsList =
        new ArrayList<>();
    SkuDetail monthlyDetail =
        new SkuDetail();
    monthlyDetail.sku = "subs_month";
    monthlyDetail.title = "1 Month";
    monthlyDetail.price = "USD 9.99";
    monthlyDetail.name = "VIP Monthly";
    mSKUDetailsList.add(monthlyDetail);
    SkuDetail yearlyDetail =
        new SkuDetail();
    yearlyDetail.sku = "subs_year";
    yearlyDetail.title = "1 Year";
    yearlyDetail.price = "USD 27.99";
    yearlyDetail.subPrice = "USD 2.34/M";
    yearlyDetail.badge = "Save 76%";
    yearlyDetail.name = "VIP Yearly";
    mSKUDetailsList.add(yearlyDetail);
    SkuDetail monthlyTrailDetail =
        new SkuDetail();
    monthlyTrailDetail.sku = "subs_month_try7";
    monthlyTrailDetail.title = "Try VIP Free";
    monthlyTrailDetail.name = "VIP Monthly";
    monthlyTrailDetail.trialText = "7-Day Free trail, then";
    monthlyTrailDetail.price = "USD 9.99";
    mSKUDetailsList.add(monthlyTrailDetail);
    SkuDetail trailDetail =
        new SkuDetail();
    trailDetail.sku = "subs_month_try7_699";
    trailDetail.title = "Start Free 7-day Trial Now";
    trailDetail.name = "VIP Monthly";
    trailDetail.price = "USD 6.99/M";
    trailDetail.subPrice = "USD 9.99/M";
    trailDetail.baseSku = "subs_month";
    trailDetail.type = 1;
    mSKUDetailsList.add(trailDetail);
    return mSKUDetailsList;
  }

  /**
   * Reads the current LiveData value of the service state. A null value, as before any state is
   * posted, counts as inactive.
   */
  private boolean isVipActive() {
    CoreServiceState coreService =
        (CoreServiceState) CoreServiceManager.getInstance(application).getServiceState()
            .getValue();
    if (coreService != null) {
      return ConnectionStates.isActive(coreService.getState());
    } else {
      return false;
    }
  }

  /**
   * Test mode always reports that this is not the first launch. Otherwise LaunchUtils decides.
   */
  @Override public boolean isFirstLaunch() {
    if (isTestAds()) return false;
    return LaunchUtils.isFirstLaunch(application);
  }

  /**
   * Reads the same VipPrefs flag as isSubscribed. isReady returns the inverse of this result.
   */
  @Override public boolean isValid() {
    return VipPrefs.getInstance().isActuallyVip();
  }

  /**
   * Network availability here means only that the VPN connection is in an active state.
   */
  @Override public boolean isNetworkAvailable() {
    return isVipActive();
  }

  /**
   * "connected" placement, type 1. Production gets a weight-10 primary unit plus a weight-1 proxy
   * backup unit.
   */
  @Override public ConfigValue getPrefs() {
    ConfigValue cv = new ConfigValue();
    cv.setName("connected");
    cv.setType(1);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 1, "ca-app-pub-3940256099942544/1033173712",
          cv.getName(), false));
    } else {
      cv.setAdUnits(buildAdUnits(true, 10, "YOUR_CONNECTED_AD_UNIT_ID",
          cv.getName(), false));
      cv.setBackupAdUnits(buildAdUnits(true, 1, "YOUR_CONNECTED_PROXY_AD_UNIT_ID",
          cv.getName(), true));
    }
    return cv;
  }

  /**
   * "unblock_server" placement, type 3. It uses the same weight split as getPrefs: 10 for the
   * primary unit and 1 for the proxy backup.
   */
  @Override public ConfigValue getSecurePrefs() {
    ConfigValue cv = new ConfigValue();
    cv.setName("unblock_server");
    cv.setType(3);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 1, "ca-app-pub-3940256099942544/5224354917",
          cv.getName(), false));
    } else {
      cv.setAdUnits(buildAdUnits(true, 10, "YOUR_UNBLOCK_SERVER_AD_UNIT_ID",
          cv.getName(), false));
      cv.setBackupAdUnits(buildAdUnits(true, 1, "YOUR_UNBLOCK_SERVER_PROXY_AD_UNIT_ID",
          cv.getName(), true));
    }
    return cv;
  }

  @Override public boolean isSubscribed() {
    return VipPrefs.getInstance().isActuallyVip();
  }

  /**
   * Each call goes through the factory with the shared helper and the Firebase API chosen by
   * getFirebaseBilling.
   */
  @Override public BillingNetworkService getBillingApi() {
    return BillingNetworkService.getInstance(helper, getFirebaseBilling());
  }

  @Override public Application getApplication() {
    return application;
  }

  /**
   * True exactly when VipPrefs reports that the user is not VIP.
   */
  @Override public boolean isReady() {
    return !isValid();
  }

  @Override public void logEvent(String event, Map<String, Object> params) {
    AnalyticsFacade.track(event, params);
  }

  /**
   * "inter_splash" placement, type 1. In production, both the primary and backup lists hold a unit
   * whose id is an empty string.
   */
  @Override public ConfigValue getRemoteConfig() {
    ConfigValue cv = new ConfigValue();
    cv.setName("inter_splash");
    cv.setType(1);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 1, "ca-app-pub-3940256099942544/1033173712",
          cv.getName(), false));
    } else {
      cv.setAdUnits(buildAdUnits(true, 10, "",
          cv.getName(), false));
      cv.setBackupAdUnits(buildAdUnits(true, 1, "",
          cv.getName(), true));
    }
    return cv;
  }

  /**
   * Test mode reports logged out, which also makes isEnabled false.
   */
  @Override public boolean isLoggedIn() {
    if (isTestAds()) return false;
    return UserSession.getInstance().isLoggedIn();
  }

  @Override public BillingDiskCache getBillingDisk() {
    return BillingDiskCache.getInstance(application);
  }

  /**
   * Builds the disk store from the cache singleton plus the shared helper.
   */
  @Override public BillingDiskStore getBillingDiskStore() {
    BillingDiskCache cache = getBillingDisk();
    return BillingDiskStore.getInstance(helper, cache);
  }

  /**
   * Sends a refresh action to the server selector through the CommonApplication instance, not
   * through the stored application field.
   */
  @Override public void clearCache() {
    VPNServerSelectorActivityV5.sendAction(CommonApplication.getInstance(),
        ":action_refresh_s");
  }

  /**
   * "app_open" placement, type 4. The test-mode unit uses weight 2.
   */
  @Override public ConfigValue getAnalytics() {
    ConfigValue cv = new ConfigValue();
    cv.setName("app_open");
    cv.setType(4);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 2, "ca-app-pub-3940256099942544/3419835294",
          cv.getName(), false));
    } else {
      cv.setAdUnits(buildAdUnits(true, 10, "YOUR_APP_OPEN_AD_UNIT_ID",
          cv.getName(), false));
      cv.setBackupAdUnits(buildAdUnits(true, 1, "YOUR_APP_OPEN_PROXY_AD_UNIT_ID",
          cv.getName(), true));
    }
    return cv;
  }

  /**
   * "banner" placement, type 6. Only test mode attaches units: a weight-1 proxy primary and a
   * weight-10 non-proxy backup with the same id. Production returns only the name and type.
   */
  @Override public ConfigValue getCrashReporter() {
    ConfigValue cv = new ConfigValue();
    cv.setName("banner");
    cv.setType(6);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 1, "ca-app-pub-3940256099942544/6300978111",
          cv.getName(), true));
      cv.setBackupAdUnits(buildAdUnits(true, 10, "ca-app-pub-3940256099942544/6300978111",
          cv.getName(), false));
    }
    return cv;
  }

  /**
   * Besides answering, each call made while the VPN is active notifies LinkHelper that a
   * connection exists.
   */
  @Override public boolean isOnline() {
    if (isVipActive()) {
      LinkHelper.notifyConnected();
      return true;
    } else {
      return false;
    }
  }

  /**
   * True only outside test mode, when the user is logged in, and when the version name is
   * non-empty.
   */
  @Override public boolean isEnabled() {
    if (isTestAds()) return false;
    if (!isLoggedIn()) return false;
    if (TextUtils.isEmpty(getAppVersion())) return false;
    return true;
  }

  /**
   * The test branch assembles a new controller from the local builders on every call. Production
   * returns the controller held by the VADController singleton, which is obtained with the
   * application context.
   */
  @Override public AdController getAdController() {
    if (isTestAds()) {
      AdController vadController = new AdController();
      vadController.setConnectedAd(getPrefs());
      vadController.setInterSplashAd(getRemoteConfig());
      vadController.setNativeAd(getLocalConfig());
      vadController.setUnblockServerAd(getSecurePrefs());
      vadController.setAppOpenAd(getAnalytics());
      vadController.setRewardedAd(getNetworkConfig());
      vadController.setSubscriptionSkus(getSubscriptionSkus());
      vadController.setSkuDetails(buildSkuDetails());
      vadController.setBannerAd(getCrashReporter());
      return vadController;
    } else {
      VADController vadController = VADController.getInstance(application.getApplicationContext());
      AdController adController = vadController.getAdController();
      return adController;
    }
  }

  /**
   * "rewarded_i" placement, type 5. It carries no ad units in either mode.
   */
  @Override public ConfigValue getNetworkConfig() {
    ConfigValue cv = new ConfigValue();
    cv.setName("rewarded_i");
    cv.setType(5);
    isTestAds();
    return cv;
  }

  /**
   * "common_native" placement, type 2. Only test mode attaches units.
   */
  @Override public ConfigValue getLocalConfig() {
    ConfigValue cv = new ConfigValue();
    cv.setName("common_native");
    cv.setType(2);
    if (isTestAds()) {
      cv.setAdUnits(buildAdUnits(true, 10, "ca-app-pub-3940256099942544/2247696110",
          cv.getName(), false));
      cv.setBackupAdUnits(buildAdUnits(true, 1, "ca-app-pub-3940256099942544/2247696110",
          cv.getName(), true));
    }
    return cv;
  }

  @Override public BillingClientLifecycle getBillingLifecycle() {
    return BillingClientLifecycle.getInstance(application);
  }

  @Override public String getAppVersion() {
    return BuildConfig.VERSION_NAME;
  }

  /**
   * Each call passes the disk store, the network service and the lifecycle to the repository
   * factory, in that argument order.
   */
  @Override public BillingRepository getBillingRepository() {
    return BillingRepository.getInstance(getBillingDiskStore(), getBillingApi(), getBillingLifecycle());
  }

  @Override public boolean hasPurchases() {
    return false;
  }

  /**
   * BillingFlags.IS_PRODUCTION selects AltServerFunctions. Any other build gets
   * ServerFunctionsImpl.
   */
  @Override public FirebaseBillingApi getFirebaseBilling() {
    if (BillingFlags.IS_PRODUCTION) {
      return AltServerFunctions.getInstance();
    } else {
      return ServerFunctionsImpl.getInstance();
    }
  }

  @Override public void initialize() {

  }

  /**
   * Always returns the fixed string "buy/check". setUserId stores nothing, so it cannot change
   * this value.
   */
  @Override public String getUserId() {
    return "buy/check";
  }

  /**
   * Yields "-1", "0" or the selected server id, following the rules in queryServerId.
   */
  @Override public String getDeviceId() {
    return queryServerId();
  }

  @Override public void setUserId(String userId) {

  }

  @Override public void setAdsEnabled(boolean adsEnabled) {

  }

  @Override public boolean isDebug() {
    return false;
  }

  @Override public boolean isPremiumUser() {
    return false;
  }

  /**
   * Hardcoded false; every test-mode branch above depends on this value.
   */
  public boolean isTestAds() {
    return false;
  }
}
