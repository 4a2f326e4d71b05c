/*
 * Turns on per-activity view tracking once app settings allow it. scheduleActivation hands
 * activateIfEnabled to the SDK executor. That method returns early when tracking is limited for
 * the app context; otherwise it loads rules into SettingRules through loadSettings and then sets
 * enabled. onActivityResumed starts ActivityViewObserver only when enabled is true and the rule
 * set is not empty, so resumes that happen before activation finishes are skipped. Every entry
 * point first asks CrashShieldHandler whether this object is marked as crashing, and hands any
 * Throwable to it.
 */
package app.activity

import android.app.Activity
import androidx.annotation.RestrictTo
import com.facebook.FacebookSdk
import com.facebook.internal.AttributionIdentifiers
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ActivityLifecycleHelper {
    private val TAG: String? = ActivityLifecycleHelper::class.java.canonicalName
    /**
     * Written on the executor thread and read by onActivityResumed callers, hence volatile;
     * nothing here sets it back to false.
     */
    @Volatile
    private var enabled = false

    /**
     * Runs the activation check on the SDK executor.
     */
    @JvmStatic
    fun scheduleActivation() {
        if (CrashShieldHandler.isObjectCrashing(ActivityLifecycleHelper::class.java)) {
            return
        }
        try {
            try {
                // Activation runs on the SDK executor; a failure to submit it goes to Utility.logd
                // instead of propagating.
                FacebookSdk.getExecutor().execute { activateIfEnabled() }
            } catch (e: Exception) {
                Utility.logd(TAG, e)
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ActivityLifecycleHelper::class.java)
        }
    }

    private fun activateIfEnabled() {
        if (CrashShieldHandler.isObjectCrashing(ActivityLifecycleHelper::class.java)) {
            return
        }
        try {
            val appContext = FacebookSdk.getApplicationContext()
            if (AttributionIdentifiers.isTrackingLimited(appContext)) {
                return
            }
            loadSettings()
            // Set only after loadSettings returns. Because loadSettings catches its own errors,
            // enabled becomes true even when no rules were loaded, and the empty-rules check in
            // onActivityResumed then keeps tracking off.
            enabled = true

        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ActivityLifecycleHelper::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (CrashShieldHandler.isObjectCrashing(ActivityLifecycleHelper::class.java)) {
            return
        }
        try {
            try {
                if (enabled && !SettingRules.getRules().isEmpty()) {
                    ActivityViewObserver.startTracking(activity)
                }
            } catch (e: Exception) {
                // Tracking failures are ignored.
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, ActivityLifecycleHelper::class.java)
        }
    }

    private fun loadSettings() {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            // A null settings object or a null k() result leaves the existing rules unchanged.
            if (settings != null) {
                 val sdkConfigMap = settings.k()
                if (sdkConfigMap != null) {
                    SettingRules.updateRules(sdkConfigMap)
                }
            }
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(e, this)
        }
    }
}
