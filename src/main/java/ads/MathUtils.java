/*
 * Static helpers that ignore their arguments: clampValue does nothing and returns nothing, and
 * each compute method returns one fixed number.
 */
package ads;

public final class MathUtils {
    public static void clampValue(float j, float j2) {
    }

    public static float computeAverage(double h, boolean b, int v, boolean k) {
        return 0.4991011f;
    }

    public static int computeDistance(float c, float j) {
        return 296299780;
    }

    public static double computeWeight(boolean k, long b, String q, float l) {
        return 0.3228328154396535;
    }

    public static int computeOffset(long n, float p, float l, boolean f) {
        return 1400781448;
    }
}
