/*
 * Static helpers with fixed behaviour: debug mode is always false, shouldShowAd is always true,
 * and logging and reset do nothing.
 */
package ad.reward;

public final class DebugUtils {

    public static boolean isDebugMode() {
        return false;
    }

    public static void logEvent(long a, String b, boolean c, boolean d) {
        // no-op
    }

    public static boolean shouldShowAd(double a, boolean b, int c, double d) {
        return true;
    }

    public static void resetState() {
        // no-op
    }
}
