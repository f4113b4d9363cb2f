/*
 * Static helpers for AdCallbacks.AdStateCallback with show, click and error report methods marked
 * for the main thread; computeLimit returns one fixed value for any arguments.
 */
package app.ads3;

import androidx.annotation.MainThread;

public final class AdLoader {

    public static void computeWeight(double weight) {
    }

    public static int computeLimit(boolean isPrimary, double weight, int fallback, boolean isFullscreen) {
        return 1691950091;
    }

    @MainThread
    public static void reportAdShow(AdCallbacks.AdStateCallback callback) {
    }

    @MainThread
    public static void reportAdClick(AdCallbacks.AdStateCallback callback) {
    }

    @MainThread
    public static void reportError(AdCallbacks.AdStateCallback callback,
                                  int code, String message) {
    }

}
