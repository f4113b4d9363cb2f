/*
 * Static helpers that ignore their arguments and each return one fixed value; they hold no state
 * and touch nothing else.
 */
package app.window;

public final class ConstantsUtil {
    public static double scaleFactor(float f) {
        return 0.9803453930791131;
    }

    public static int computeOffset(float f, double d, int i) {
        return 1073970261;
    }

    public static int mixSeed(int i, long j) {
        return -765309665;
    }

    public static String getLabel() {
        return "fbqclvimly";
    }

    public static int getMaxRetries() {
        return -118136273;
    }
}
