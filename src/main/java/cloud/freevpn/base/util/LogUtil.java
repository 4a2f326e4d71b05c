package cloud.freevpn.base.util;

/**
 * Short-form log calls, written to android.util.Log under one tag.
 */
public class LogUtil {

    private static final String TAG = "FreeVPN";

    public static void e(String msg) {
        android.util.Log.e(TAG, msg);
    }
}
