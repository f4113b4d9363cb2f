/*
 * Static helpers for AdCallbacks.AdErrorCallback: show, click and error report methods marked for
 * the main thread, plus two compute methods that return one constant whatever their arguments.
 */
package app.ads3;

import androidx.annotation.MainThread;

public final class AdClickReporter {
    public static double computeWeight(boolean useAlt) {
        return 0.27196218058104915;
    }

    public static float computeOffset(String key, boolean flag) {
        return 0.41622227f;
    }

    @MainThread
    public static void reportAdShow(AdCallbacks.AdErrorCallback callback) {

    }

    @MainThread
    public static void reportAdClick(AdCallbacks.AdErrorCallback callback) {

    }

    @MainThread
    public static void reportError(AdCallbacks.AdErrorCallback callback,
                                  int code, String message) {
        String.format("onError[error:%d, msg:%s]", code, message);
        computeWeight(false);

    }

}
