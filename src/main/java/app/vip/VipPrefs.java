/*
 * Reads and writes VIP-related settings in a PrefsStore obtained from the application context,
 * using the keys in VipPrefKeys. One lazily created instance is shared through getInstance. Each
 * getter supplies its own default, such as 0 for counters and times, true for the VIP dot, and
 * null for the user id and subscription data. Per-ad and per-product values are stored under the
 * base key with the caller's prefix or product id appended.
 */
package app.vip;

import cloud.freevpn.common.app.CommonApplication;

import androidx.annotation.Nullable;

import app.prefs.PrefsStore;

public class VipPrefs {

    private static VipPrefs instance;

    private PrefsStore prefs;

    private VipPrefs() {
        prefs = PrefsStore.getInstance(CommonApplication.getContext());
    }

    public static VipPrefs getInstance() {
        if (instance == null) {
            synchronized (VipPrefs.class) {
                if (instance == null) {
                    instance = new VipPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * The prefix is appended to the key with no separator, so prefix "home" reads
     * "ad_click_counthome". Counts for different prefixes are kept apart, and each starts at 0.
     */
    public int getAdClickCount(String prefix) {
        return prefs.getInt(VipPrefKeys.AD_CLICK_COUNT + prefix, 0);
    }

    public long getAdClickTime(String prefix) {
        return prefs.getLong(VipPrefKeys.AD_CLICK_TIME + prefix, 0L);
    }

    @Nullable
    public String getCurrentUserUuid() {
        return prefs.getString(VipPrefKeys.AUTH_CURRENT_USER_UUID, null);
    }

    public long getUnblockNotifyTime() {
        return prefs.getLong(VipPrefKeys.UNBLOCK_NOTIFY_TIME, 0L);
    }

    public boolean isShowVipDot() {
        // Defaults to true, so the dot reads as shown until setShowVipDot(false) has been stored.
        return prefs.getBoolean(VipPrefKeys.SHOW_VIP_DOT, true);
    }

    public String getSkuPriceStr(String productId) {
        // productId is appended directly, so "monthly" reads "sku_price_strmonthly", and a product
        // with no stored price yields an empty string.
        return prefs.getString(VipPrefKeys.SKU_PRICE_STR + productId, "");
    }

    public String getSubscriptionListData() {
        return prefs.getString(VipPrefKeys.SUBSCRIPTION_LIST_DATA, null);
    }

    public String getSubscriptionListIv() {
        return prefs.getString(VipPrefKeys.SUBSCRIPTION_LIST_IV, null);
    }

    public boolean isActuallyVip() {
        return prefs.getBoolean(VipPrefKeys.ACTUALLY_VIP, false);
    }

    public void setActuallyVip(boolean actuallyVip) {
        prefs.putBoolean(VipPrefKeys.ACTUALLY_VIP, actuallyVip);
    }

    public void setAdClickCount(String prefix, int count) {
        prefs.putInt(VipPrefKeys.AD_CLICK_COUNT + prefix, count);
    }

    public void setAdClickTime(String prefix, long time) {
        prefs.putLong(VipPrefKeys.AD_CLICK_TIME + prefix, time);
    }

    public void setCurrentUserUuid(String currentUserUuid) {
        prefs.putString(VipPrefKeys.AUTH_CURRENT_USER_UUID, currentUserUuid);
    }

    public void setShowVipDot(boolean showVip) {
        prefs.putBoolean(VipPrefKeys.SHOW_VIP_DOT, showVip);
    }

    public void setSkuPriceStr(String productId, String skuPriceStr) {
        prefs.putString(VipPrefKeys.SKU_PRICE_STR + productId, skuPriceStr);
    }

    public void setSubscriptionListData(String subscriptionListData) {
        prefs.putString(VipPrefKeys.SUBSCRIPTION_LIST_DATA, subscriptionListData);
    }

    public void setSubscriptionListIv(String subscriptionListIv) {
        prefs.putString(VipPrefKeys.SUBSCRIPTION_LIST_IV, subscriptionListIv);
    }

    public void setUnblockNotifyTime(long time) {
        prefs.putLong(VipPrefKeys.UNBLOCK_NOTIFY_TIME, time);
    }
}
