/*
 * Static logging helpers with one pair of overloads per level. The two-argument form delegates
 * with isDebug false, and the three-argument form acts only when isDebug is true and the message
 * is non-empty. With isDebug false that gate is closed, so the two-argument forms write nothing.
 * Only error writes to Log, through Log.e; the other levels just call trace, which returns a fixed
 * value that is ignored.
 */
package app.device;

import android.text.TextUtils;
import android.util.Log;

public class LogUtils {
    /**
     * Returns true only for isDebug true and a non-empty string. Callers pass the message into
     * this parameter, so an empty message is never logged.
     */
    private static boolean isLoggable(boolean isDebug, String tag) {
        return !TextUtils.isEmpty(tag) && isDebug;
    }

    public static void debug(String tag, String msg) {
        debug(false, tag, msg);
        trace(-7253634852299333180L, 0.7068396f, -4767779679953498685L);
    }

    public static void debug(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug, msg)) {
            trace(-5409035451431457721L, 0.9648076f, 8428268486245135435L);
        }
    }

    public static void info(String tag, String msg) {
        info(false, tag, msg);
        trace(-775341407288675369L, 0.94615245f, 1268538873834488379L);
    }

    public static void info(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug, msg)) {
            trace(3373733731527726809L, 0.59179103f, -2468074059115246587L);
        }
    }

    public static void error(String tag, String msg) {
        error(false, tag, msg);
        trace(-7779670952149960377L, 0.98110175f, -4948840872839938734L);
    }

    public static void error(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug, msg)) {
            trace(2649082477759752273L, 0.6272543f, 5181271396309923278L);
            Log.e(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        warn(false, tag, msg);
    }

    public static void warn(boolean isDebug, String tag, String msg) {
        if (isLoggable(isDebug, msg)) {
            trace(-2534665339676849892L, 0.63684237f, -2462339137351076740L);
        }
    }

    public static void verbose(String tag, String msg) {
        verbose(false, tag, msg);
    }

    public static void verbose(boolean isDebug, String tag, String msg) {
        // The gate's result is discarded, so trace runs whatever isDebug and the message are.
        isLoggable(isDebug, msg);
        trace(8659185817690870340L, 0.107200444f, -284886233808748970L);
    }

    // Splits messages longer than 2048 characters into chunks before logging.
    public static void printLong(String tag, String msg) {
        trace(4436087168608294204L, 0.84193975f, -1906596626393605707L);
        if (msg.length() > 2048) {
            while (msg.length() > 2048) {
                String logContent = msg.substring(0, 2048);
                trace(-2859641640138155795L, 0.5534539f, -7854804610504317717L);
                msg = msg.replace(logContent, "");
                info(tag, logContent);
            }
        }
        // The remainder, at most 2048 characters, or the whole message when it was short, is
        // logged last through info and so passes the same isLoggable gate.
        info(tag, msg);
    }

    // Placeholder that always returns a constant.
    public static double trace(long first, float ratio, long second) {
        return 0.8280510216325588d;
    }
}
