package loader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import params.AdParams;

/**
 * Where a web page's ad slot goes: the page registers a JS function, and the host asks here for
 * the ad position (AdParams) to pass to it. Callbacks registered before a position is published
 * wait for it; later ones get the last published position at once. Callbacks run on the main
 * thread.
 */
public class AdLoader {

    public interface Callback {
        void onParams(AdParams params);
    }

    private static final AdLoader INSTANCE = new AdLoader();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Callback> waiting = new ArrayList<>();
    private AdParams params;

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    /** Calls back with the ad position once one is known. */
    public void onReady(Callback callback) {
        if (callback == null) {
            return;
        }
        AdParams current;
        synchronized (this) {
            current = params;
            if (current == null) {
                waiting.add(callback);
                return;
            }
        }
        AdParams p = current;
        mainHandler.post(() -> callback.onParams(p));
    }

    /** Same as onReady (the web tab's name for it). */
    public void fetch(Callback callback) {
        onReady(callback);
    }

    /** Publishes the ad position and hands it to every waiting callback. */
    public void setParams(AdParams adParams) {
        List<Callback> pending;
        synchronized (this) {
            params = adParams;
            if (adParams == null) {
                return;
            }
            pending = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Callback callback : pending) {
            mainHandler.post(() -> callback.onParams(adParams));
        }
    }
}
