/*
 * Robolectric tests of AdsConfigProvider, reached as the app-wide AppContainer held by
 * AppContainerHolder. They cover the ad units of each placement, for both the normal and the
 * test-ads provider, and how the VPN state pushed into CoreServiceManager drives the device id,
 * online flags and connect notices. They also cover how the stored VIP flag and user uuid gate the
 * flags, how the billing parts are wired, the refresh broadcast from clearCache, and how long
 * first launch lasts. The VIP state, the user uuid and BillingFlags are static and outlive each
 * test, so tearDown puts them back.
 */
package adsconfig;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.alkaalink.helper.LinkHelper;
import com.free.iab.vip.ad.bean.AdUnit;
import com.free.iab.vip.ad.bean.AdUnits;
import com.free.iab.vip.billing.data.BillingRepository;
import com.free.iab.vip.billing.data.network.firebase.AltServerFunctions;
import com.free.iab.vip.billing.data.network.firebase.ServerFunctionsImpl;
import com.kaziland.tahiti.CoreServiceManager;
import com.kaziland.tahiti.bean.CoreServiceState;
import com.kaziland.tahiti.bean.VPNServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.core.AppContainer;
import app.core.AppContainerHolder;
import app.prefkeys.PrefKeys;
import app.storage.MmkvStore;
import app.vip.VipPrefs;
import billingcore.BillingFlags;
import cloud.freevpn.base.util.LaunchUtils;
import placement.ConfigValue;
import vadconfig.VADController;
import vpn.constants.ConnectionStates;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigProviderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One container is shared by every test, so any state one test changes is seen by the next
     * unless tearDown resets it.
     */
    private final AppContainer c = AppContainerHolder.getInstance();

    @After
    public void tearDown() {
        // Without these resets, the gate assertions would depend on test order, because VIP, the
        // user and the production flag persist across tests.
        VipPrefs.getInstance().setActuallyVip(false);
        VipPrefs.getInstance().setCurrentUserUuid(null);
        BillingFlags.IS_PRODUCTION = false;
    }

    /**
     * Gives "name type" followed by the primary units, then " /" and the backup units, e.g.
     * "connected 1 YOUR_CONNECTED_AD_UNIT_ID:10 / YOUR_CONNECTED_PROXY_AD_UNIT_ID:1p".
     */
    private static String describe(ConfigValue cv) {
        return cv.getName() + " " + cv.getType() + units(cv.getAdUnits()) + " /" + units(cv.getBackupAdUnits());
    }

    /**
     * Writes each unit as " id:weight", adds "p" when it needs the proxy and "off" when it is
     * disabled; null gives "", so a placement with no units prints as "rewarded_i 5 /".
     */
    private static String units(AdUnits units) {
        StringBuilder sb = new StringBuilder();
        if (units != null) {
            for (AdUnit u : units.getAdUnits()) {
                sb.append(' ').append(u.getUnitId()).append(':').append(u.getWeight())
                        .append(u.isNeedProxy() ? "p" : "").append(u.isEnable() ? "" : "off");
            }
        }
        return sb.toString();
    }

    /**
     * Sets the service state, with both other counters at zero, and the selected server that the
     * provider reads for its VPN-driven answers.
     */
    private void setState(int state, VPNServer server) {
        CoreServiceManager.getInstance(app).getServiceState().setValue(new CoreServiceState(state, 0, 0));
        CoreServiceManager.getInstance(app).getSelectedServer().setValue(server);
    }

    @Test
    public void placementsHaveTheirUnits() {
        assertTrue(c instanceof AdsConfigProvider);
        assertEquals("connected 1 YOUR_CONNECTED_AD_UNIT_ID:10 / YOUR_CONNECTED_PROXY_AD_UNIT_ID:1p", describe(c.getPrefs()));
        // This placement has units whose id is empty, with the same weights as the others: 10 for
        // the primary and 1 with proxy for the backup.
        assertEquals("inter_splash 1 :10 / :1p", describe(c.getRemoteConfig()));
        assertEquals("common_native 2 /", describe(c.getLocalConfig()));
        assertEquals("unblock_server 3 YOUR_UNBLOCK_SERVER_AD_UNIT_ID:10 / YOUR_UNBLOCK_SERVER_PROXY_AD_UNIT_ID:1p",
                describe(c.getSecurePrefs()));
        assertEquals("app_open 4 YOUR_APP_OPEN_AD_UNIT_ID:10 / YOUR_APP_OPEN_PROXY_AD_UNIT_ID:1p", describe(c.getAnalytics()));
        assertEquals("rewarded_i 5 /", describe(c.getNetworkConfig()));
        assertEquals("banner 6 /", describe(c.getCrashReporter()));
        // The normal provider hands out the VADController's ad controller, while the test-ads
        // subclass gets a different one (checked below).
        assertSame(VADController.getInstance(app).getAdController(), c.getAdController());

        // Shared prefix of every test unit id asserted below.
        String t = "ca-app-pub-3940256099942544/";
        // Overriding isTestAds swaps in test units with other weights; the banner even puts its
        // proxy unit first and its plain unit in the backups.
        AdsConfigProvider test = new AdsConfigProvider(app) {
            @Override public boolean isTestAds() {
                return true;
            }
        };
        assertEquals("connected 1 " + t + "1033173712:1 /", describe(test.getPrefs()));
        assertEquals("inter_splash 1 " + t + "1033173712:1 /", describe(test.getRemoteConfig()));
        assertEquals("common_native 2 " + t + "2247696110:10 / " + t + "2247696110:1p", describe(test.getLocalConfig()));
        assertEquals("unblock_server 3 " + t + "5224354917:1 /", describe(test.getSecurePrefs()));
        assertEquals("app_open 4 " + t + "3419835294:2 /", describe(test.getAnalytics()));
        assertEquals("rewarded_i 5 /", describe(test.getNetworkConfig()));
        assertEquals("banner 6 " + t + "6300978111:1p / " + t + "6300978111:10", describe(test.getCrashReporter()));
        assertNotSame(VADController.getInstance(app).getAdController(), test.getAdController());
        // Even with a user uuid set, the test-ads provider reports not logged in, not enabled and
        // not first launch, unlike c, which turns logged in once a uuid is set.
        VipPrefs.getInstance().setCurrentUserUuid("user-1");
        assertFalse(test.isLoggedIn() || test.isEnabled() || test.isFirstLaunch());
    }

    @Test
    public void vpnStateDrivesDeviceIdAndOnline() {
        // The notice counter is global, so the test measures the change from this reading rather
        // than an absolute count.
        int notices = LinkHelper.getConnectedNotices();
        assertEquals("-1", c.getDeviceId());
        // CONNECTING leaves the device id at "-1", both online flags false and the notice count
        // unchanged.
        setState(ConnectionStates.CONNECTING, new VPNServer("us-1", "localhost", "US", "US"));
        assertEquals("-1", c.getDeviceId());
        assertFalse(c.isOnline() || c.isNetworkAvailable());
        assertEquals(notices, LinkHelper.getConnectedNotices());

        // CONNECTED with no server gives "0", and with a server gives its id, "us-1"; each of the
        // two CONNECTED updates adds one notice, hence notices + 2.
        setState(ConnectionStates.CONNECTED, null);
        assertEquals("0", c.getDeviceId());
        setState(ConnectionStates.CONNECTED, new VPNServer("us-1", "localhost", "US", "US"));
        assertEquals("us-1", c.getDeviceId());
        assertTrue(c.isOnline() && c.isNetworkAvailable());
        assertTrue(c.isOnline());
        assertEquals(notices + 2, LinkHelper.getConnectedNotices());
    }

    @Test
    public void gatesFollowStoredVipAndUser() {
        // With no VIP flag and no user, every gate is false except isReady.
        assertFalse(c.isValid() || c.isSubscribed() || c.isLoggedIn() || c.isEnabled());
        assertTrue(c.isReady());
        // The VIP flag alone turns isValid and isSubscribed on and isReady off; isEnabled stays
        // off until a user uuid is set as well.
        VipPrefs.getInstance().setActuallyVip(true);
        assertTrue(c.isValid() && c.isSubscribed());
        assertFalse(c.isReady());
        assertFalse(c.isEnabled());
        VipPrefs.getInstance().setCurrentUserUuid("user-1");
        assertTrue(c.isLoggedIn() && c.isEnabled());
        assertEquals("3.6.900", c.getAppVersion());
    }

    @Test
    public void billingPartsShareOneHelper() {
        // The repository's disk store and network service use the same helper instance, and its
        // cache and lifecycle are the container's own objects.
        BillingRepository repo = c.getBillingRepository();
        assertNotNull(repo.getDiskStore().getHelper());
        assertSame(repo.getDiskStore().getHelper(), repo.getNetworkService().getHelper());
        assertSame(c.getBillingDisk(), repo.getDiskStore().getCache());
        assertSame(c.getBillingLifecycle(), repo.getLifecycle());
        assertSame(ServerFunctionsImpl.getInstance(), c.getFirebaseBilling());
        // Flipping the production flag changes the answer without rebuilding c, so the choice is
        // made on each call.
        BillingFlags.IS_PRODUCTION = true;
        assertSame(AltServerFunctions.getInstance(), c.getFirebaseBilling());
    }

    @Test
    public void clearCacheBroadcastsRefresh() {
        List<String> got = new ArrayList<>();
        // A receiver that is not exported and listens for the refresh action, recording every
        // action it gets.
        app.registerReceiver(new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                got.add(intent.getAction());
            }
        }, new IntentFilter(":action_refresh_s"), Context.RECEIVER_NOT_EXPORTED);
        c.clearCache();
        // Idling the main looper delivers the broadcast before the check, which expects exactly
        // one refresh.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(":action_refresh_s"), got);
    }

    @Test
    public void firstLaunchLastsTheFirstProcess() throws Exception {
        // Clearing this cached field by reflection mimics a new process; removing LAUNCHED_BEFORE
        // mimics a fresh install.
        Field cached = LaunchUtils.class.getDeclaredField("firstLaunch");
        cached.setAccessible(true);
        // a fresh install: no stored flag, a new process
        MmkvStore.getInstance(app).remove(true, PrefKeys.LAUNCHED_BEFORE);
        cached.set(null, null);
        // The second call in the same process still answers true, because the first answer is
        // cached.
        assertTrue(c.isFirstLaunch());
        assertTrue(c.isFirstLaunch());
        // the next process
        cached.set(null, null);
        // Once the cache is cleared again, the stored flag written during the first process makes
        // the answer false.
        assertFalse(c.isFirstLaunch());
    }
}
