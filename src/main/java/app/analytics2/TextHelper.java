/*
 * Static helpers that return fixed values whatever their arguments: an empty string, two constant
 * doubles, and true.
 */
package app.analytics2;

public final class TextHelper {
    public static String formatTag(double d, boolean pred) {
        return "";
    }

    public static double computeWeight(float b, String y, double weight, int total) {
        return 0.9196609293136531;
    }

    public static double computeDelay(float base, double limit, float factor, int total) {
        return 0.03396324980317378;
    }

    public static boolean isEnabled(float a, String val, boolean neg) {
        return true;
    }

}
