/*
 * Static helpers that ignore their arguments: two return fixed values, isEnabled always returns
 * false and registerCallback does nothing.
 */
package ad.reward;

public final class ConfigUtils {

    public static String buildKey(boolean a) {
        return "qrupl";
    }

    public static double computeRate(float a, float b) {
        return 0.6137542328004815;
    }

    public static boolean isEnabled(String a) {
        return false;
    }

    public static void registerCallback(VideoCallback a) {
        // no-op
    }
}
