package analytics

import android.content.Context
import config.InitConfig
import core.TrackerCore
import org.json.JSONObject

@Deprecated(
    message = "this class will be remove, Replace With 'DT'",
    replaceWith = ReplaceWith("DT")
)
/**
 * Deprecated, but still live: each initializer here still starts TrackerCore.
 */
class TrackingFacade {

    companion object {

        /**
         * @param context 用于初始化SDK的上下文
         * @param appId 应用的AppID
         * @param serverUrl 服务器地址
         */
        @JvmStatic
        fun initialize(context: Context, appId: String, serverUrl: String) {
            // Every overload funnels into initializeFull. Omitted arguments take its defaults: an
            // empty channel, debug off, log level 2, and a new empty JSONObject on each call.
            initializeFull(context, appId, serverUrl)
        }

        /**
         * @param context 用于初始化SDK的上下文
         * @param appId 应用的AppID
         * @param serverUrl 服务器地址
         * @param channel 应用的渠道ID
         */
        @JvmStatic
        fun initializeWithChannel(
            context: Context,
            appId: String,
            serverUrl: String,
            channel: String
        ) {
            initializeFull(context, appId, serverUrl, channel)
        }

        /**
         * @param context 用于初始化SDK的上下文
         * @param appId 应用的AppID
         * @param serverUrl 服务器地址
         * @param channel 应用的渠道ID
         * @param isDebug 是否打开调试模式
         */
        @JvmStatic
        fun initializeWithDebug(
            context: Context,
            appId: String,
            serverUrl: String,
            channel: String,
            isDebug: Boolean
        ) {
            initializeFull(context, appId, serverUrl, channel, isDebug)
        }

        /**
         * @param context 用于初始化SDK的上下文
         * @param appId 应用的AppID
         * @param serverUrl 服务器地址
         * @param channel 应用的渠道ID
         * @param isDebug 是否打开调试模式
         * @param logLevel 打印数据采集日志的级别，默认值：2
         */
        @JvmStatic
        fun initializeWithLogLevel(
            context: Context,
            appId: String,
            serverUrl: String,
            channel: String,
            isDebug: Boolean,
            logLevel: Int
        ) {
            initializeFull(context, appId, serverUrl, channel, isDebug, logLevel)
        }

        /**
         * @param context 用于初始化SDK的上下文
         * @param appId 应用的AppID
         * @param serverUrl 服务器地址
         * @param channel 应用的渠道ID
         * @param isDebug 是否打开调试模式
         * @param logLevel 打印数据采集日志的级别，默认值：2
         * @param commonProperties 可以事先存储一些普通公共属性值
         */
        @JvmStatic
        fun initializeFull(
            context: Context,
            appId: String,
            serverUrl: String,
            channel: String = "",
            isDebug: Boolean = false,
            logLevel: Int = 2,
            commonProperties: JSONObject = JSONObject()
        ) {
            // setContext gets context.applicationContext, which outlives any Activity passed in,
            // while TrackerCore.initialize gets the context as passed. The apply blocks set fields
            // without breaking the chain, so one config object reaches TrackerCore.initialize.
            TrackerCore.initialize(context, InitConfig.getInstance().setContext(context.applicationContext).apply {
                this.appId = appId
            }.setServerUrl(serverUrl).apply {
                this.isDebug = isDebug
                this.logLevel = logLevel
            }.setChannel(channel).setCommonProperties(
                commonProperties
            ))
        }
    }
}
