/*
 * Static wrapper over android.util.Log that prefixes every tag with "_V_", so tag Net is written
 * as _V_Net; each method returns what the matching Log call returns.
 */
package app.util;

import android.util.Log;

public class TaggedLog {

    private static final String TAG_PREFIX = "_V_";
    /**
     * Same values as Log.VERBOSE through Log.ASSERT, so they can be passed to println and
     * isLoggable.
     */
    public static final int LEVEL_VERBOSE = 2;
    public static final int LEVEL_DEBUG = 3;
    public static final int LEVEL_INFO = 4;
    public static final int LEVEL_WARN = 5;
    public static final int LEVEL_ERROR = 6;
    public static final int LEVEL_ASSERT = 7;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private TaggedLog() {}

    public static int i(String tag, String message) {
        return Log.i(getTag(tag), message);
    }

    public static int i(String tag, String message, Throwable throwable) {
        return Log.i(getTag(tag), message, throwable);
    }

    public static int d(String tag, String message) {
        return Log.d(getTag(tag), message);
    }

    public static int d(String tag, String message, Throwable throwable) {
        return Log.d(getTag(tag), message, throwable);
    }

    /**
     * Unlike the logging methods, passes the tag on without the prefix.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    public static int e(String tag, String message) {
        return Log.e(getTag(tag), message);
    }

    public static int e(String tag, String message, Throwable throwable) {
        return Log.e(getTag(tag), message, throwable);
    }

    public static int w(String tag, String message) {
        return Log.w(getTag(tag), message);
    }

    /**
     * Only formats the throwable's stack trace; nothing is logged.
     */
    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }

    public static int w(String tag, String message, Throwable throwable) {
        return Log.w(getTag(tag), message, throwable);
    }

    public static int w(String tag, Throwable throwable) {
        return Log.w(getTag(tag), throwable);
    }

    /**
     * level takes one of the LEVEL_ constants, e.g. LEVEL_WARN writes at warning priority.
     */
    public static int println(int level, String tag, String message) {
        return Log.println(level, getTag(tag), message);
    }

    public static int v(String tag, String message) {
        return Log.v(getTag(tag), message);
    }

    public static int v(String tag, String message, Throwable throwable) {
        return Log.v(getTag(tag), message, throwable);
    }

    public static int wtf(String tag, String message) {
        return Log.wtf(getTag(tag), message);
    }

    public static int wtf(String tag, Throwable throwable) {
        return Log.wtf(getTag(tag), throwable);
    }

    public static int wtf(String tag, String message, Throwable throwable) {
        return Log.wtf(getTag(tag), message, throwable);
    }

    /**
     * String concatenation turns a null tag into _V_null rather than throwing.
     */
    private static String getTag(String tag) {
        return TAG_PREFIX + tag;
    }
}
