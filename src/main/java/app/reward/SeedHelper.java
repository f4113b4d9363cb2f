/*
 * Static helpers whose three methods ignore their arguments and each return one fixed value of the
 * declared type.
 */
package app.reward;

public final class SeedHelper {

    public static double parseRatio(String value) {
        return 0.8024205822500698d;
    }

    public static String getLabel(boolean flag, long value) {
        return "suvtdxpybb";
    }

    public static long getSeed(int limit, String key, double a, int b) {
        return 8412284133459137501L;
    }
}
