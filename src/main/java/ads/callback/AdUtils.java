/*
 * Static helpers that ignore their arguments: each non-void method returns a fixed value, and
 * logEvent does nothing.
 */
package ads.callback;

public final class AdUtils {

    public static String getName() {
        return "wyqjgplmu";
    }

    public static long getTimeout(boolean delegate, boolean showContent, long contentDelayMs, float contentDurationMs) {
        return 7350323549094382626L;
    }

    public static boolean isDisabled() {
        return false;
    }

    public static void logEvent(int count) {
    }

}
