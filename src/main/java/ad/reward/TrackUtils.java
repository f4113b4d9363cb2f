/*
 * trackEvent does nothing, and formatDuration returns the same string for any float.
 */
package ad.reward;

public final class TrackUtils {

    public static void trackEvent(String a, long b, long c, String d) {
        // no-op
    }

    public static String formatDuration(float a) {
        return "tdapvfsmt";
    }
}
