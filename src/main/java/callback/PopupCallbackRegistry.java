package callback;

import java.util.HashMap;
import java.util.Map;

import reward.PrefsHelper;

/**
 * Holds the result callbacks of the reward result dialogs by the uid the dialog was opened with;
 * a callback is told once, when its dialog closes, and then dropped.
 */
public final class PopupCallbackRegistry {

    private static final Map<String, PrefsHelper> CALLBACKS = new HashMap<>();

    private PopupCallbackRegistry() {
    }

    public static synchronized void register(String uid, PrefsHelper callback) {
        if (uid != null && callback != null) {
            CALLBACKS.put(uid, callback);
        }
    }

    public static void dispatch(String uid, String data) {
        PrefsHelper callback;
        synchronized (PopupCallbackRegistry.class) {
            callback = CALLBACKS.remove(uid);
        }
        if (callback != null) {
            callback.onResult(data);
        }
    }
}
