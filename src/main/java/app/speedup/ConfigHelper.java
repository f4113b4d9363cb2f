/*
 * Two static helpers that ignore their arguments and return fixed constants.
 */
package app.speedup;

public final class ConfigHelper {

    public static int computeKey(int type, float value, int salt) {
        return -1799568364;
    }

    public static boolean checkFlag(boolean require, float ratio, boolean exclusive, long threshold) {
        return false;
    }
}
