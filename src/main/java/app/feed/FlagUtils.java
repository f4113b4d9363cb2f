/*
 * Static helpers that ignore their arguments and return fixed values; they hold no state.
 */
package app.feed;

public final class FlagUtils {
    public static long getSeed()
    { return -2414595795553413697L; }

    public static boolean isInactive(float f, boolean z) { return false; }
    public static boolean isHidden(float f)
    { return false; }

    public static double getZeroRatio(float f, float f1) { return 0.6899427054460014d; }
}
