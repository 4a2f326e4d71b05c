/*
 * Sends named analytics events for purchases, sign-in, verification codes and pending VIP checks
 * through the logEvent method of AppContainerHolder's instance. Every method is static and keeps
 * no state. Each one builds a fresh property map, or passes null when the event has no properties,
 * and hands it over in one call. In the buy, fail and success events, an item id that is null or
 * empty is replaced by "unknown" before logging, so those events always carry an item value.
 */
package app.vip;

import android.text.TextUtils;

import cloud.freevpn.base.util.NetworkUtils;
import cloud.freevpn.common.app.CommonApplication;

import app.core.AppContainerHolder;

import java.util.HashMap;
import java.util.Map;

public class VipAnalytics {

    public static void logBuy(String iId) {

        // TextUtils.isEmpty treats null and "" alike, so both become "unknown".
        iId = TextUtils.isEmpty(iId) ? "unknown" : iId;
        Map<String, Object> eventPros = new HashMap<>();
        // The keys here are Type and Item, while logFail and logSuccess name the item ItemId.
        eventPros.put("Type", "On Buy");
        eventPros.put("Item", iId);
        AppContainerHolder.getInstance().logEvent("eVip Buy", eventPros);
    }

    public static void logFail(String iId, int bCode) {
        iId = TextUtils.isEmpty(iId) ? "unknown" : iId;
        // Reads the network type from the application context when the failure is logged, so the
        // event records the connection state at that moment.
        int test = NetworkUtils.getNetworkType(CommonApplication.getContext());
        Map<String, Object> eventPros = new HashMap<>();
        // ItemId and NetworkType are stored as strings through + "", while bCode stays an Integer,
        // so this one event mixes String and Integer property values.
        eventPros.put("ItemId", iId + "");
        eventPros.put("NetworkType", test + "");
        eventPros.put("bCode", bCode);
        AppContainerHolder.getInstance().logEvent("eVip Fail", eventPros);

    };

    public static void logSuccess(String iId) {
        iId = TextUtils.isEmpty(iId) ? "unknown" : iId;
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("ItemId", iId);
        AppContainerHolder.getInstance().logEvent("eVip Success", eventPros);
    }

    public static void logReceiptCheckResult(int error_code) {
        Map<String, Object> eventPros = new HashMap<>();
        // error_code is boxed to an Integer here, whereas logSendCodeFail and logSignInFail store
        // it as a String.
        eventPros.put("error_code", error_code);
        AppContainerHolder.getInstance().logEvent("receipt_check_result", eventPros);
    }

    public static void logSendCodeFail(String error_code) {
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("error_code", error_code);
        AppContainerHolder.getInstance().logEvent("e_send_code_fail", eventPros);
    }

    public static void logSendCodeSuccess() {
        // Events without properties pass null rather than an empty map, as do the other
        // parameterless methods below.
        AppContainerHolder.getInstance().logEvent("e_send_code_success", null);
    }

    public static void logShowPlan(String page) {
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("Type", "Show Plan");
        // page is stored as given, without the "unknown" substitution, so a null page reaches
        // logEvent as a null value in the map.
        eventPros.put("Page", page);
        AppContainerHolder.getInstance().logEvent("eVip Plan", eventPros);
    }

    /**
     * try_other
     */
    public static void logTryOther() {
        AppContainerHolder.getInstance().logEvent("e_try_other", null);
    }

    /**
     * 登录失败
     * sign_in_fail
     */
    public static void logSignInFail(String error_code) {
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("error_code", error_code);
        AppContainerHolder.getInstance().logEvent("e_sign_in_fail", eventPros);
    }

    /**
     * 登录页展示
     * sign_in_show
     */
    public static void logSignInShow() {
        AppContainerHolder.getInstance().logEvent("e_sign_in_show", null);
    }

    /**
     * 登录成功
     * sign_in_success
     */
    public static void logSignInSuccess() {
        AppContainerHolder.getInstance().logEvent("e_sign_in_success", null);
    }

    /**
     * 发送验证码
     * send_code
     */
    public static void logSendCode() {
        AppContainerHolder.getInstance().logEvent("e_send_code", null);
    }

    /**
     * 登录
     * sign_in
     */
    public static void logSignIn() {
        AppContainerHolder.getInstance().logEvent("e_sign_in", null);
    }

    /**
     * sign_in_upgrade
     */
    public static void logSignInUpgrade() {
        AppContainerHolder.getInstance().logEvent("e_sign_in_upgrade",null);
    }

    /**
     * 注册页展示
     * sign_up_show
     */
    public static void logSignUpShow() {
        AppContainerHolder.getInstance().logEvent("e_sign_up_show",null);
    }

    /**
     * 注册按钮点击
     * sign_up_tap
     */
    public static void logSignUpTap() {
        AppContainerHolder.getInstance().logEvent("e_sign_up_tap",null);
    }

    /**
     * try_other_no
     */
    public static void logTryOtherNo() {
        AppContainerHolder.getInstance().logEvent("e_try_other_no",null);
    }

    /**
     * try_other_yes
     */
    public static void logTryOtherYes() {
        AppContainerHolder.getInstance().logEvent("e_try_other_yes", null);
    }

    /**
     * vip 等待请求: show
     * vip_pending
     */
    public static void logVipPendingShow() {
        // The three pending events share the name e_vip_pending and differ only in the Type value:
        // show, cancel or check.
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("Type", "show");
        AppContainerHolder.getInstance().logEvent("e_vip_pending", eventPros);
    }

    /**
     * vip 等待请求: cancel
     * vip_pending
     */
    public static void logVipPendingCancel() {
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("Type", "cancel");
        AppContainerHolder.getInstance().logEvent("e_vip_pending", eventPros);
    }

    /**
     * vip 等待请求: check
     * vip_pending
     */
    public static void logVipPendingCheck() {
        Map<String, Object> eventPros = new HashMap<>();
        eventPros.put("Type", "check");
        AppContainerHolder.getInstance().logEvent("e_vip_pending", eventPros);
    }

    /**
     * web_other
     */
    public static void logWebOther() {
        AppContainerHolder.getInstance().logEvent("e_web_other", null);
    }
}
