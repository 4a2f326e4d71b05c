/*
 * Sets the process up in onCreate in a fixed order, then routes activity lifecycle events. The
 * first created activity schedules activation once, and each resume records the activity in
 * GlobalState and then tells ActivityLifecycleHelper. The static instance is set in onCreate, so
 * getInstance returns null and getContext throws NullPointerException before that.
 */
package cloud.freevpn.common.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.AdConfig;
import adsconfig.AdsConfigProvider;
import analytics.TrackingFacade;
import app.activity.ActivityLifecycleHelper;
import app.core.AppContainerHolder;
import app.vpn.notification.NotificationChannels;
import state.GlobalState;

import com.facebook.FacebookSdk;
import com.kaziland.tahiti.App;

/**
 * The app's Application: sets up ads config, cloud-info keys, analytics and the notification
 * channels, and hands activity resumes to ActivityLifecycleHelper.
 */
public class CommonApplication extends App {

    /** Settings (system properties) for the analytics server; by default a server on this machine. */
    public static final String PROP_ANALYTICS_URL = "vpnapp.analytics.url";
    /**
     * Like the URL, read with System.getProperty in onCreate; when unset, DEFAULT_ANALYTICS_APP_ID
     * is used.
     */
    public static final String PROP_ANALYTICS_APP_ID = "vpnapp.analytics.appid";
    static final String DEFAULT_ANALYTICS_URL = "http://localhost:8090";
    static final String DEFAULT_ANALYTICS_APP_ID = "vpnapp";

    private static CommonApplication instance;

    /**
     * Changed only from lifecycle callbacks, which Android runs on the main thread, so the check
     * and set in onActivityCreated cannot race.
     */
    private boolean activationScheduled;

    public static CommonApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public Class<?> getMainActivityClass() {
        return MainActivity.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set right after super.onCreate and before the steps below, so code they reach can
        // already use getContext.
        instance = this;
        FacebookSdk.sdkInitialize(this);
        // Created before any service can post to these channels; from API 26 a post to a missing
        // channel is dropped.
        NotificationChannels.create(this);
        // Registered ahead of the calls below, so anything they reach through
        // AppContainerHolder.getInstance finds a container rather than an IllegalStateException.
        AppContainerHolder.register(new AdsConfigProvider(this));
        AdConfig.registerCloudInfoKeys();
        TrackingFacade.initialize(this,
            System.getProperty(PROP_ANALYTICS_APP_ID, DEFAULT_ANALYTICS_APP_ID),
            System.getProperty(PROP_ANALYTICS_URL, DEFAULT_ANALYTICS_URL));
        // Registered in Application.onCreate, which runs before any activity is created, so the
        // first activity's callbacks are seen.
        registerActivityLifecycleCallbacks(new ActivityCallbacks());
    }

    private class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Activation needs a running UI, so it is scheduled when the first activity appears.
            if (!activationScheduled) {
                activationScheduled = true;
                ActivityLifecycleHelper.scheduleActivation();
            }
        }

        @Override
        public void onActivityResumed(@NonNull Activity activity) {
            GlobalState.setCurrentActivity(activity);
            ActivityLifecycleHelper.onActivityResumed(activity);
        }

        @Override
        public void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(@NonNull Activity activity) {
        }
    }
}
