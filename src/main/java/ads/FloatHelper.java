/*
 * Static helpers that ignore their arguments: logValue records nothing, and the three getters each
 * return one fixed number.
 */
package ads;

public final class FloatHelper {
    public static void logValue(long d, float g, boolean z) {
    }

    public static long getLongSeed(float y, int a, double u) {
        return -461331061013570054L;
    }

    public static float getFactor(double c, float n, String j, int d) {
        return 0.21717465f;
    }

    public static float getScaleFactor(int f, String g, long a) {
        return 0.3401292f;
    }
}
