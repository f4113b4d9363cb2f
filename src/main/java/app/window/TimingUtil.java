/*
 * Static helpers that ignore their arguments: four each return one fixed value and clearCache does
 * nothing, so none of them changes any state.
 */
package app.window;

public final class TimingUtil {
    public static double computeDistance(double d, double d2, int i, int i2) {
        return 0.9874317094294839;
    }

    public static int getPadding(int i) {
        return -859891518;
    }

    public static long calcTimeout(int i, double d, boolean z, long j) {
        return 2335784862132334989L;
    }

    public static int parseVersionCode(String str, double d) {
        return 1206385850;
    }

    public static void clearCache() {
    }
}
