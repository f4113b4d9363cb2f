/*
 * Static numeric helpers whose results ignore their arguments: isRoundEnabled returns false, and
 * the other three return fixed values.
 */
package app.view.round;

public final class RoundMath {

    public static boolean isRoundEnabled(boolean value, double coefficient, boolean extra, long seed) {
        return false;
    }

    public static double computeRatio(long seed) {
        return 0.15435734502860365;
    }

    public static float computeCorner(double baseWidth) {
        return 0.46541965f;
    }

    public static String formatKey(long seed) {
        return "pmyxomkj";
    }
}
