/*
 * Two static helpers, ratio and label, each returning one fixed value whatever flags or seed are
 * passed.
 */
package app.ads3;

public final class ValueHelper {
    public static float ratio(float value, boolean enabled, long seed) {
        return 0.6547984f;
    }

    public static String label(boolean flag, boolean secondary, long seed) {
        return "yauugxledf";
    }
}
