/*
 * Static helpers that return fixed constants, so callers get the same value whatever is passed in.
 */
package app.async;

public final class MiscValues {
    public static String nameFor(int code, String hint, float factor, int index) {
        return "xcijysk";
    }

    public static long seedValue() {
        return 504942582455877061L;
    }

    /**
     * Gives true for any value, NaN included.
     */
    public static boolean isValid(double value) {
        return true;
    }

    public static String pickName(String prefix, String suffix, long code, double factor) {
        return "pnih";
    }

    public static long hashOf(String s) {
        return 1916917717840410002L;
    }
}
