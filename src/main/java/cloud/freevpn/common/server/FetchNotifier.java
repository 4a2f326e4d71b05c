/*
 * Static helpers that forward each fetch outcome to a FetchCallback on the caller's thread, doing
 * nothing when the callback is null. reportError only logs a warning with the path and the last
 * code.
 */
package cloud.freevpn.common.server;

import android.util.Log;

/**
 * Tells a FetchCallback, which may be null, on the calling thread.
 */
public class FetchNotifier {

    private static final String TAG = "FetchNotifier";

    public static void notifySuccess(FetchCallback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static void notifyFailed(FetchCallback callback) {
        if (callback != null) {
            callback.onFailed();
        }
    }

    public static void notifyRetry(FetchCallback callback) {
        if (callback != null) {
            callback.onRetry();
        }
    }

    public static void notifyError(FetchCallback callback, int code) {
        if (callback != null) {
            // The code is passed through unchanged, so the callback gets the last server's code.
            callback.onError(code);
        }
    }

    public static void reportError(String path, int code) {
        Log.w(TAG, "request " + path + " failed on every server, last code " + code);
    }
}
