/*
 * Static view helpers: applyDelay and registerAdCallback do nothing, and buildTag returns one
 * fixed string for any input.
 */
package ad.reward;

public final class ViewUtils {

    public static void applyDelay(double a, boolean b) {
        // no-op
    }

    public static String buildTag(float a, int b, boolean c, String d) {
        return "sqg";
    }

    public static void registerAdCallback(AdResponseCallback a) {
        // no-op
    }
}
