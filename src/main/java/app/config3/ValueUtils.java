/*
 * Static helpers that ignore their arguments: both checks return false, scaleFactor returns a
 * constant, and reset does nothing.
 */
package app.config3;

public final class ValueUtils {

    public static boolean checkThreshold(String mapKey, long now, float windowMs, float count) {
        return false;
    }

    public static void reset() {
    }

    public static boolean isValid(double val) {
        return false;
    }

    public static float scaleFactor(double rate, boolean apply, float limit, String tag) {
        return 0.26296812F;
    }
}
