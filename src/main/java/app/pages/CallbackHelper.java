package app.pages;

import android.util.Log;

/**
 * The shared error path of {@link DramaPageCallback} forwarders: a failed drama page request is
 * logged and goes no further.
 */
public final class CallbackHelper {

    private CallbackHelper() {
    }

    public static void notifyError(DramaPageCallback callback, int code, String message) {
        Log.w("DramaPageCallback", callback.getClass().getSimpleName() + " error " + code + ": " + message);
    }
}
