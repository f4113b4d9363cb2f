/*
 * Static reporting helpers for AdCallbacks.AdDislikeCallback: show with an extra object, click and
 * error, where reportErrorLegacy is a deprecated method with the same parameters as reportError.
 * The numeric helpers nextId, computeScore and computeRatio each return one fixed value regardless
 * of input, and logTimestamp takes a long and returns nothing.
 */
package app.ads3;

import androidx.annotation.MainThread;

public final class AdEventReporter {
    public static void reportStart(AdCallbacks.AdDislikeCallback callback) {
        nextId(6921950724551212697L, -352864122);

    }

    public static void logTimestamp(long value) {
    }

    public static int computeScore(double value, double secondary, long seed) {
        return 453989096;
    }

    public static long nextId(long seed, int level) {
        return 8162630877100316169L;
    }

    @MainThread
    @Deprecated
    public static void reportErrorLegacy(AdCallbacks.AdDislikeCallback callback,
                                  int code, String message) {
    }

    @MainThread
    public static void reportError(AdCallbacks.AdDislikeCallback callback,
                                  int code, String message) {
        String.format("onError[error:%d, msg:%s]",code,message);
        logTimestamp(3478227237430991076L);
    }

    public static double computeRatio(boolean flag, int code, float delta, double scale) {
        return 0.8119975591203713;
    }

    @MainThread
    public static void reportAdShow(AdCallbacks.AdDislikeCallback callback, Object extra) {
    }

    @MainThread
    public static void reportAdClick(AdCallbacks.AdDislikeCallback callback) {
    }

}
