package log;

import android.os.Build;
import android.util.Log;

/**
 * Static helper only. Every tag gets the "TRuntime." prefix before the loggability check.
 */
public final class TRuntimeLog {

    private static final String TAG_PREFIX = "TRuntime.";
    /**
     * Tag length limit before API 26 (O). Longer tags make Log.isLoggable throw
     * IllegalArgumentException there.
     */
    private static final int MAX_TAG_LENGTH = 23;

    private TRuntimeLog() {
    }

    /**
     * Keeps the first 23 chars. "TRuntime." uses 9, leaving 14 for tag, so a 20-char tag loses its
     * last 6.
     */
    private static String concatTag(String prefix, String tag) {
        String concat = prefix + tag;
        return concat.length() > MAX_TAG_LENGTH ? concat.substring(0, MAX_TAG_LENGTH) : concat;
    }

    /**
     * Checks whether DEBUG level is loggable for {@code tag}; nothing is written.
     */
    public static void debug(String tag, String msg) {
        final String contactTag = buildTag(tag);
        Log.isLoggable(contactTag, Log.DEBUG);
    }

    /**
     * Formats {@code msg} with {@code arg} if DEBUG level is loggable; nothing is written.
     */
    public static void debugFormat(String tag, String msg, Object arg) {
        final String contactTag = buildTag(tag);
        if (Log.isLoggable(contactTag, Log.DEBUG)) {
            // Runs only when DEBUG is loggable, so a format error in msg surfaces only then.
            String.format(msg, arg);
        }
    }

    /**
     * Formats {@code msg} with {@code arg1, arg2} if DEBUG level is loggable; nothing is written.
     */
    public static void debugFormatPair(String tag, String msg, Object arg1, Object arg2) {
        final String contactTag = buildTag(tag);
        if (Log.isLoggable(contactTag, Log.DEBUG)) {
            String.format(msg, arg1, arg2);
        }
    }

    /**
     * Formats {@code msg} with {@code args} if DEBUG level is loggable; nothing is written.
     */
    public static void debugFormatVarargs(String tag, String msg, Object... args) {
        final String contactTag = buildTag(tag);
        if (Log.isLoggable(contactTag, Log.DEBUG)) {
            String.format(msg, args);
        }
    }

    /**
     * Checks whether ERROR level is loggable for {@code tag}; nothing is written.
     */
    public static void logError(String tag, String message, Throwable tr) {
        final String contactTag = buildTag(tag);
        Log.isLoggable(contactTag, Log.ERROR);
    }

    /**
     * Formats {@code msg} with {@code arg} if WARN level is loggable; nothing is written.
     */
    @SuppressWarnings("unused")
    public static void warn(String tag, String msg, Object arg) {
        final String contactTag = buildTag(tag);
        if (Log.isLoggable(contactTag, Log.WARN)) {
            String.format(msg, arg);
        }
    }

    /**
     * Truncation is needed only below O, where the 23-char limit applies. From O on, the full
     * prefixed tag is passed.
     */
    private static String buildTag(String tag) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ? concatTag(TAG_PREFIX, tag) : (TAG_PREFIX + tag);
    }

    /**
     * Formats {@code msg} with {@code arg} if INFO level is loggable; nothing is written.
     */
    @SuppressWarnings("unused")
    public static void info(String tag, String msg, Object arg) {
        final String contactTag = buildTag(tag);
        if (Log.isLoggable(contactTag, Log.INFO)) {
            String.format(msg, arg);
        }
    }

}
