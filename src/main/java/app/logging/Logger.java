/*
 * Holds a global debug switch read by printIfEnabled, which prints a throwable's stack trace only
 * while that switch is on.
 */
package app.logging;

import android.text.TextUtils;

public class Logger {

    /**
     * Volatile so a change made on one thread is seen by printIfEnabled on any other.
     */
    public static volatile boolean debugEnabled;

    public static void warn(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
    }

    public static void info(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
    }

    public static void debug(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
    }

    public static void error(String tag, String msg) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(msg)) return;
    }

    public static void printIfEnabled(Throwable tr) {
        // The throwable must be non-null whenever debugging is on.
        if (debugEnabled) tr.printStackTrace();

    }

}
