/*
 * Logging facade whose log methods all have empty bodies and whose isLogEnabled always returns
 * false, so any call site guarded by that check skips its logging work; LOG_TAG is a shared tag
 * string.
 */
package app.dialer2;

public class AppLogger {
    public static final String LOG_TAG = "QfqDialer";

    public static boolean isLogEnabled() {
        return false;
    }

    public static void logVerbose(String msg) {
    }

    public static void logError(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logNotice(String msg) {
    }

    public static void logFatal(String msg) {
    }

    public static void logDebug(String msg) {
    }

    public static void logTagged(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }

    public static float getLogRatio() {
        return 0.4788347f;
    }
}
