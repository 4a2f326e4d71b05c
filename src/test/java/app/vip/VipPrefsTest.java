/*
 * Checks VipPrefs's defaults, that each setter reads back, and the raw keys the values take in the
 * main store, where per-item values append their item to a fixed prefix. Values persist in the
 * store, so the keys are removed before and after.
 */
package app.vip;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.prefs.PrefsStore;
import app.storage.MmkvStore;

@RunWith(RobolectricTestRunner.class)
public class VipPrefsTest {

    /**
     * The raw keys the test touches: the VipPrefKeys constants and the three prefixed keys built
     * from home and subs_year.
     */
    private static final String[] KEYS = {VipPrefKeys.AUTH_CURRENT_USER_UUID, VipPrefKeys.UNBLOCK_NOTIFY_TIME,
            VipPrefKeys.SHOW_VIP_DOT, VipPrefKeys.SUBSCRIPTION_LIST_DATA, VipPrefKeys.SUBSCRIPTION_LIST_IV,
            VipPrefKeys.ACTUALLY_VIP, "ad_click_counthome", "ad_click_timehome", "sku_price_strsubs_year"};

    /**
     * Removes each key from the store chosen by true, so defaults are seen again whatever an
     * earlier run left.
     */
    private static void clear() {
        for (String key : KEYS) {
            MmkvStore.getInstance(RuntimeEnvironment.getApplication()).remove(true, key);
        }
    }

    @Test
    public void valuesReadBackWithDefaultsAndPrefixes() {
        clear();
        VipPrefs p = VipPrefs.getInstance();
        assertEquals(0, p.getAdClickCount("home"));
        assertEquals(0L, p.getAdClickTime("home"));
        assertNull(p.getCurrentUserUuid());
        assertEquals(0L, p.getUnblockNotifyTime());
        // The vip dot defaults to shown and the sku price to an empty string, not null.
        assertTrue(p.isShowVipDot());
        assertEquals("", p.getSkuPriceStr("subs_year"));
        assertNull(p.getSubscriptionListData());
        assertNull(p.getSubscriptionListIv());
        assertFalse(p.isActuallyVip());

        p.setAdClickCount("home", 3);
        p.setAdClickTime("home", 1234L);
        p.setCurrentUserUuid("uuid-1");
        p.setUnblockNotifyTime(99L);
        p.setShowVipDot(false);
        p.setSkuPriceStr("subs_year", "USD 27.99");
        p.setSubscriptionListData("data");
        p.setSubscriptionListIv("iv");
        p.setActuallyVip(true);
        assertEquals(3, p.getAdClickCount("home"));
        // The item is part of the key, so setting home leaves menu at its default 0.
        assertEquals(0, p.getAdClickCount("menu"));
        assertEquals(1234L, p.getAdClickTime("home"));
        assertEquals("uuid-1", p.getCurrentUserUuid());
        assertEquals(99L, p.getUnblockNotifyTime());
        assertFalse(p.isShowVipDot());
        assertEquals("USD 27.99", p.getSkuPriceStr("subs_year"));
        assertEquals("data", p.getSubscriptionListData());
        assertEquals("iv", p.getSubscriptionListIv());
        assertTrue(p.isActuallyVip());

        // the keys as stored in the main store: prefix appended, no vip_ on the common ones
        PrefsStore store = PrefsStore.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(3, store.getInt("ad_click_counthome", 0));
        assertEquals("USD 27.99", store.getString("sku_price_strsubs_year", null));
        assertEquals("uuid-1", store.getString("vip_auth_current_user_uuid", null));
        assertEquals(99L, store.getLong("unblock_notify_time", 0L));
        // storing null removes the user again
        p.setCurrentUserUuid(null);
        assertNull(p.getCurrentUserUuid());
        // Cleared again so later tests start from defaults.
        clear();
    }
}
