package common;

import android.util.Log;

/**
 * The analytics SDK's log. Messages below the level (android.util.Log priorities, default VERBOSE) are dropped,
 * and nothing but errors is written unless debug is on.
 */
public final class SdkLog {

    private static volatile boolean debug;
    private static volatile int level = Log.VERBOSE;

    private SdkLog() {
    }

    public static void configure(boolean debugOn, int logLevel) {
        debug = debugOn;
        level = logLevel;
    }

    public static void logDebug(String tag, String msg) {
        if (debug && level <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void logError(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, msg);
    }
}
