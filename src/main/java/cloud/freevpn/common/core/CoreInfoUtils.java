package cloud.freevpn.common.core;

import android.content.Context;
import android.os.Build;

/**
 * Plain facts about the device from android.os.Build.
 */
public final class CoreInfoUtils {

    private CoreInfoUtils() {
    }

    /** What a user would call the device: its maker and model, e.g. "Samsung SM-G991B". */
    public static String getPrimaryInfo(Context context) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.trim();
        String model = Build.MODEL == null ? "" : Build.MODEL.trim();
        // Many models already start with the maker's name ("Google Pixel 8").
        if (manufacturer.isEmpty() || model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return capitalize(model);
        }
        return capitalize(manufacturer) + " " + model;
    }

    /** The device's Android version, e.g. "Android 14". */
    public static String getSecondaryInfo(Context context) {
        return "Android " + Build.VERSION.RELEASE;
    }

    private static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
