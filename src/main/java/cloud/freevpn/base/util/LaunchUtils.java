package cloud.freevpn.base.util;

import android.content.Context;

import app.prefkeys.PrefKeys;
import app.prefs.PrefsStore;

public final class LaunchUtils {

    // Read once per process: the first process keeps answering true after the flag is stored.
    private static Boolean firstLaunch;

    private LaunchUtils() {
    }

    public static synchronized boolean isFirstLaunch(Context context) {
        if (firstLaunch == null) {
            PrefsStore prefs = PrefsStore.getInstance(context);
            firstLaunch = !prefs.getBoolean(PrefKeys.LAUNCHED_BEFORE, false);
            prefs.putBoolean(PrefKeys.LAUNCHED_BEFORE, true);
        }
        return firstLaunch;
    }
}
