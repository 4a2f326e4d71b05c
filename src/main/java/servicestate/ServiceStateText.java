/*
 * Maps an integer connection state to a localized status string from the app's resources, using
 * the state checks in ConnectionStates. Two variants exist. The first returns the tip-style texts.
 * The second appends a test progress percentage while testing and uses different resource strings
 * for the disconnected and connected states.
 */
package servicestate;

import android.content.Context;

import core.R;

import vpn.constants.ConnectionStates;

public class ServiceStateText {

    /**
     * 获取服务可用状态对应文本
     */
    public static String getStateText(int serviceState
            , Context context) {
        // The checks run in a fixed order and the first match wins, so testing is tested before
        // connecting. In this variant the testing state shows the plain connecting string, not a
        // testing message.
        if (ConnectionStates.isDisconnected(serviceState)) {
            // 服务不可用
            return context.getString(R.string.core_service_state_tips_disconnected);
        } else if (ConnectionStates.isTesting(serviceState)) {
            // 网速测试中
            return context.getString(R.string.core_service_state_connecting);
        } else if (ConnectionStates.isConnecting(serviceState)) {
            // 服务正在启动
            return context.getString(R.string.core_service_state_tips_connecting);
        } else if (ConnectionStates.isConnected(serviceState)) {
            // 服务已经可用
            return context.getString(R.string.core_service_state_tips_connected);
        } else if (ConnectionStates.isDisconnecting(serviceState)) {
            // 服务正在结束
            return context.getString(R.string.core_service_state_tips_disconnecting);
        }
        // A state that matches none of the five checks yields an empty string rather than null, so
        // callers can display the result directly.
        return "";
    }

    /**
     * 获取服务可用状态对应文本
     *
     * @param serviceState 状态
     * @param testProgress 正在测速
     * @return 状态文字
     */
    public static String getStateTextWithTesting(int serviceState
            , int testProgress
            , Context context) {
        // The checks run in the same order as getStateText. Only the testing branch adds the
        // progress: a progress of 42 gives the testing text followed by " 42%". The number is not
        // clamped, so whatever the caller passes is shown.
        if (ConnectionStates.isDisconnected(serviceState)) {
            // 服务不可用
            return context.getString(R.string.core_service_state_disconnected);
        } else if (ConnectionStates.isTesting(serviceState)) {
            // 网速测试中
            return context.getString(R.string.core_service_state_tips_testing)
                    + " " + testProgress + "%";
        } else if (ConnectionStates.isConnecting(serviceState)) {
            // 服务正在启动
            return context.getString(R.string.core_service_state_tips_connecting);
        } else if (ConnectionStates.isConnected(serviceState)) {
            // 服务已经可用
            return context.getString(R.string.core_service_state_connected);
        } else if (ConnectionStates.isDisconnecting(serviceState)) {
            // 服务正在结束
            return context.getString(R.string.core_service_state_tips_disconnecting);
        }
        return "";
    }
}
