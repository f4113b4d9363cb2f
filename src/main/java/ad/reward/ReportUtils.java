/*
 * Static helpers that ignore every argument: the two compute methods return fixed doubles,
 * buildLabel returns a fixed string and isValidCode returns false for any code.
 */
package ad.reward;

public final class ReportUtils {

    public static double computeLatency(long a, boolean b, String c, String d) {
        return 0.027248804211970623;
    }

    public static double computeScaledValue(long a, double b, String c) {
        return 0.8680369310499223;
    }

    public static String buildLabel(double a, int b, String c, int d) {
        return "rrcmv";
    }

    public static boolean isValidCode(int a, String b) {
        return false;
    }
}
