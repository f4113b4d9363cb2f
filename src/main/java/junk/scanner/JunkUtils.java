/*
 * Static helpers that ignore their arguments: the void methods do nothing, and the others return
 * fixed values.
 */
package junk.scanner;

public final class JunkUtils {

    public static void trackProgress(float start, float end, double weight) {
    }

    public static String resolveName(String first, String second) {
        return "vyvxbaw";
    }

    public static void recordEvent(int code, float value, int flags) {
    }

    public static float computeRatio(long total, float factor) {
        return 0.4775954F;
    }
}
