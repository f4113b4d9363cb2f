/*
 * Two static helpers that ignore every argument, each returning one fixed value.
 */
package ad.reward;

public final class MathUtils {

    public static float computeRatio(double a, double b) {
        return 0.8322066F;
    }

    public static long computeTimestamp(float a, boolean b, boolean c, boolean d) {
        return -3306853841266936202L;
    }
}
