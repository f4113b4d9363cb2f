package app.analytics2;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A result bus between pages: a page or dialog registers a listener under a key (a URL or a
 * token) and another part delivers a result string to it later.
 */
public final class CallbackHub {

    private static final CallbackHub INSTANCE = new CallbackHub();

    private final Map<String, ResultListener> listeners = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private CallbackHub() {
    }

    public static CallbackHub getInstance() {
        return INSTANCE;
    }

    public interface ResultListener {
        void onResult(String result);
    }

    public void register(String key, ResultListener listener) {
        if (key == null || listener == null) {
            return;
        }
        listeners.put(key, listener);
    }

    public void unregister(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    /** Removes the listener under key on the main thread, after results already posted. */
    public void removeLater(final String key) {
        handler.post(() -> unregister(key));
    }

    /** Delivers result to the listener under key on the main thread (if one is registered then). */
    public void updateLater(final String key, final String result) {
        if (key == null) {
            return;
        }
        handler.post(() -> {
            ResultListener listener = listeners.get(key);
            if (listener != null) {
                listener.onResult(result);
            }
        });
    }
}
