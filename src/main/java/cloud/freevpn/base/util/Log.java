package cloud.freevpn.base.util;

/**
 * The app's log, written to android.util.Log under one tag.
 */
public class Log {

    private static final String TAG = "FreeVPN";

    public static void info(String msg) {
        android.util.Log.i(TAG, msg);
    }

    public static void error(String msg, Throwable tr) {
        android.util.Log.e(TAG, msg, tr);
    }
}
