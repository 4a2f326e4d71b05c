/*
 * Holds preference key strings and extends PrefKeys. Keys in the first group carry a vip_ prefix,
 * while the common group has none. VipPrefs uses AD_CLICK_COUNT, AD_CLICK_TIME and SKU_PRICE_STR
 * as base keys and appends a caller-given prefix or product id to each.
 */
package app.vip;

import app.prefkeys.PrefKeys;

public class VipPrefKeys extends PrefKeys {

    // vip
    public static final String BUY_CHECK_DECODED_STR = "vip_buy_check_decoded_str";
    public static final String BUY_CHECK_IV_STR = "vip_buy_check_iv_str";
    public static final String AUTH_CURRENT_USER_UUID = "vip_auth_current_user_uuid";
    public static final String PAYPAL_PURCHASE = "vip_paypal_purchase";
    public static final String ACTUALLY_VIP = "vip_actually_vip";
    public static final String SHOW_VIP_DOT = "vip_show_vip_dot";

    // vip common
    public static final String CONNECTED_TIME = "connected_time";
    public static final String DISCONNECTED_TIME = "disconnected_time";
    public static final String SKU_PRICE_STR = "sku_price_str";
    public static final String AD_CLICK_COUNT = "ad_click_count";
    public static final String AD_CLICK_TIME = "ad_click_time";
    public static final String UNBLOCK_NOTIFY_TIME = "unblock_notify_time";
    public static final String SUBSCRIPTION_LIST_DATA = "subscription_list_data";
    public static final String SUBSCRIPTION_LIST_IV = "subscription_list_iv";
}
