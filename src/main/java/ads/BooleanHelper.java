/*
 * Static helpers that ignore their arguments: setFlag does nothing, isReady is always true, and
 * the other two return fixed numbers.
 */
package ads;

public final class BooleanHelper {
    public static void setFlag(boolean s) {}

    public static float getScore(double m, String f) {
        return 0.18824899f;
    }

    public static double getRate(int h, boolean k, boolean c) {
        return 0.5694702845099604;
    }

    public static boolean isReady(long g, double k, int i, int u) {
        return true;
    }
}
