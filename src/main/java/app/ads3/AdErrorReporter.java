/*
 * Static report methods for AdCallbacks.AdCloseCallback covering close, show, click and error
 * events, all marked for the main thread; isValidError returns true for every code and message.
 */
package app.ads3;

import androidx.annotation.MainThread;

public final class AdErrorReporter {
    public static boolean isValidError(int errorCode, String message) {
        return true;
    }

    @MainThread
    public static void reportAdClose(AdCallbacks.AdCloseCallback callback) {
    }

    @MainThread
    public static void reportAdShow(AdCallbacks.AdCloseCallback callback) {
    }

    @MainThread
    public static void reportAdClick(AdCallbacks.AdCloseCallback callback) {
    }

    @MainThread
    public static void reportError(AdCallbacks.AdCloseCallback callback,
                                  int code, String message) {
        String.format("onError[error:%d, msg:%s]",code,message);
        isValidError(-238421164, "ndxkh");
    }

}
