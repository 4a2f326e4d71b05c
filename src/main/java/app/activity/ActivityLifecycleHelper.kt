package app.activity

import android.app.Activity
import androidx.annotation.RestrictTo
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.a1_2
import com.facebook.internal.c_2
import com.facebook.internal.instrument.crashshield.b_2
import com.facebook.y_2

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object ActivityLifecycleHelper {
    private val TAG: String? = ActivityLifecycleHelper::class.java.canonicalName
    @Volatile
    private var enabled = false

    /**
     * Runs the activation check on the SDK executor.
     */
    @JvmStatic
    fun scheduleActivation() {
        if (b_2.e(ActivityLifecycleHelper::class.java)) {
            return
        }
        try {
            try {
                // Activation runs on the executor from y_2.y(); a failure to submit it goes to
                // a1_2.g0 instead of propagating.
                y_2.y().execute { activateIfEnabled() }
            } catch (e: Exception) {
                a1_2.g0(TAG, e)
            }
        } catch (e: Throwable) {
            b_2.c(e, ActivityLifecycleHelper::class.java)
        }
    }

    private fun activateIfEnabled() {
        if (b_2.e(ActivityLifecycleHelper::class.java)) {
            return
        }
        try {
            val appContext = y_2.n()
            // When this check is true, enabled stays false and no activity is ever tracked.
            if (c_2.f.j(appContext)) {
                return
            }
            loadSettings()
            // Set even when no settings were found, so onActivityResumed must also check that the
            // rules are not empty.
            enabled = true

        } catch (e: Throwable) {
            b_2.c(e, ActivityLifecycleHelper::class.java)
        }
    }

    @JvmStatic
    fun onActivityResumed(activity: Activity) {
        if (b_2.e(ActivityLifecycleHelper::class.java)) {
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
            b_2.c(e, ActivityLifecycleHelper::class.java)
        }
    }

    private fun loadSettings() {
        if (b_2.e(this)) {
            return
        }
        try {
            val settings = FetchedAppSettingsManager.n(y_2.o(), false)
            // A null settings object or map leaves the current rules unchanged.
            if (settings != null) {
                 val sdkConfigMap = settings.k()
                if (sdkConfigMap != null) {
                    SettingRules.updateRules(sdkConfigMap)
                }
            }
        } catch (e: Throwable) {
            b_2.c(e, this)
        }
    }
}
