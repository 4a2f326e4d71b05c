/*
 * Deprecated static entry point that hands event, identity and property calls to the TrackerCore
 * singleton and adds no logic of its own. The tracking calls pass a boolean to TrackerCore: false
 * from track and trackJson, true from the trackInstant variants. The overloads without properties
 * pass an empty LinkedHashMap instead. Only share catches exceptions; any other method lets what
 * TrackerCore throws reach the caller.
 */
package analytics

import common.AppLifecycleMonitor.LifecycleListener
import common.SdkLog
import core.TrackerCore
import org.json.JSONException
import org.json.JSONObject
import provider.ShareInfoProvider
import share.ShareStrategyFactory
import app.constants.StringConsumer

@Deprecated(
    message = "this class will be remove,Replace With 'DTAnalytics'",
    replaceWith = ReplaceWith("DTAnalytics")
)
open class AnalyticsFacade {

    companion object {

        fun isInitialized(): Boolean {
            return TrackerCore.getInstance().isInitialized()
        }

        @JvmStatic
        fun track(eventName: String?) {
            // An empty map rather than null sends the call down the same path as the two-argument
            // overload, just with no properties.
            track(eventName, LinkedHashMap<String?, Any?>())
        }

        @JvmStatic
        fun track(eventName: String?, properties: Map<String?, Any?>?) {
            TrackerCore.getInstance().track(eventName, false, properties)
        }

        @JvmStatic
        fun trackJson(eventName: String?, properties: JSONObject?) {
            TrackerCore.getInstance().trackJson(eventName, false, properties)
        }

        @JvmStatic
        fun trackInstant(eventName: String?) {
            trackInstant(eventName, LinkedHashMap<String?, Any?>())
        }

        @JvmStatic
        fun trackInstant(eventName: String?, properties: Map<String?, Any?>?) {
            // The true flag is the only thing that sets this apart from track; what it changes is
            // decided inside TrackerCore.
            TrackerCore.getInstance().track(eventName, true, properties)
        }

        @JvmStatic
        fun trackInstantJson(eventName: String?, properties: JSONObject?) {
            TrackerCore.getInstance().trackJson(eventName, true, properties)
        }

        // Hands the shared value to the third-party share handler registered for the given type
        @JvmStatic
        fun share(type: Int) {
            try {
                // A null strategy for an unmatched type makes the ?. call below skip sharing, with
                // no log entry.
                val shareStrategy: StringConsumer? = ShareStrategyFactory.getStrategy(type)
                shareStrategy?.acceptValue(ShareInfoProvider.getInstance().getShareInfo())
            } catch (e: Exception) {
                SdkLog.logError("AnalyticsSdk", "Third Share error: " + e.message)
            }
        }

        @JvmStatic
        fun registerIdListener(listener: TowerIdListener) {
            TrackerCore.getInstance().registerIdListener(listener)
        }

        @JvmStatic
        fun setAccountId(accountId: String?) {
            TrackerCore.getInstance().setAccountId(accountId)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun setDistinctId(distinctId: String?) {
            TrackerCore.getInstance().setDistinctId(distinctId)
        }

        @JvmStatic
        fun setLoginId(loginId: String?) {
            TrackerCore.getInstance().setLoginId(loginId)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun setSuperProperties(superProperties: String?) {
            TrackerCore.getInstance().setSuperProperties(superProperties)
        }

        @JvmStatic
        fun setGlobalProperties(properties: JSONObject?) {
            TrackerCore.getInstance().setGlobalProperties(properties)
        }

        @JvmStatic
        fun setOnceProperties(properties: JSONObject?) {
            TrackerCore.getInstance().setOnceProperties(properties)
        }

        @JvmStatic
        fun flush() {
            TrackerCore.getInstance().flush()
        }

        @JvmStatic
        fun updateProperties(properties: JSONObject?) {
            TrackerCore.getInstance().updateProperties(properties)
        }

        @JvmStatic
        fun setProperties(properties: JSONObject?) {
            TrackerCore.getInstance().setProperties(properties)
        }

        @JvmStatic
        fun ignoreProperties(vararg properties: String?) {
            // The spread operator forwards the vararg array as separate arguments rather than as
            // one array element.
            TrackerCore.getInstance().ignoreProperties(*properties)
        }

        private var lifecycleListeners: MutableList<LifecycleListener?> = ArrayList()
    }
}
