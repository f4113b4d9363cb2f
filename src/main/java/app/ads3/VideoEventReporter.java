/*
 * Static helpers for the show, skip and bar-click events of AdCallbacks.VideoCallback; unlike the
 * other reporters, none is marked for the main thread, and describeLevel returns the same string
 * for any level.
 */
package app.ads3;

public final class VideoEventReporter {
    public static void reportVideoShow(AdCallbacks.VideoCallback callback, String videoId) {
    }

    public static String describeLevel(float level) {
        return "odul";
    }

    public static void resetState() {

    }

    public static void reportVideoSkip(AdCallbacks.VideoCallback callback) {
    }

    public static void reportVideoBarClick(AdCallbacks.VideoCallback callback) {
    }

}
