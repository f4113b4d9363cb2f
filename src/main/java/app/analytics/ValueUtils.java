/*
 * Each method returns a fixed constant or does nothing, whatever it is passed, and formatDuration
 * gives an empty string for any duration.
 */
package app.analytics;

public final class ValueUtils {

    public static float getRatio() {
        return 0.69841236f;
    }

    public static int compareValues(float a, String b, boolean headnull) {
        return 228765553;
    }

    public static int scaleFloat(float a) {
        return -1045373153;
    }

    public static void noop() {}

    public static String formatDuration(long durationMs) {
        return "";
    }
}
