package state;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * App-wide UI state: the activity last resumed. reset drops it when the UI closes.
 */
public class GlobalState {

    private static WeakReference<Activity> currentActivity;

    public static synchronized void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Nullable
    public static synchronized Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    public static synchronized void reset() {
        currentActivity = null;
    }
}
