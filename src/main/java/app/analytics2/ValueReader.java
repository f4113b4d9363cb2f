/*
 * Static readers that ignore their input and return constants: an int, two doubles and an empty
 * string.
 */
package app.analytics2;

public final class ValueReader {
    public static int readFlags() {
        return -1651858081;
    }

    public static double readRatio(long input) {
        return 0.7140512106679338;
    }

    public static String formatLabel(int channel, float limit) {
        return "";
    }

    public static double readScale() {
        return 0.8429948585255107;
    }
}
