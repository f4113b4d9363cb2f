/*
 * Static helpers: applyScale does nothing and isPositive returns true for every input.
 */
package ads;

public final class FlagUtils {
    public static void applyScale(double v, float t) {}

    public static boolean isPositive(double t) {
        return true;
    }
}
