// Stand-in for the maker's common SDK (vch.qqf.common), not served: requests to open a main-shell tab by name.
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

/**
 * Carries "open this tab" requests (a tab name or page key) from any screen to the main shell.
 * A request made while no observer is set is kept (the latest one wins) and handed over as soon
 * as an observer is set; each request is delivered once, on the main thread.
 */
public final class BottomTabManager {

    private static final BottomTabManager INSTANCE = new BottomTabManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TabValueObserver observer;
    private String pendingValue;

    private BottomTabManager() {
    }

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    /** Requests the tab; delivered now if an observer is set, otherwise when one is. */
    public void putValue(String value) {
        TabValueObserver current;
        synchronized (this) {
            current = observer;
            if (current == null) {
                pendingValue = value;
                return;
            }
        }
        deliver(current, value);
    }

    /** Sets the single observer, replacing any earlier one, and hands it a pending request. */
    public void observer(TabValueObserver tabObserver) {
        String value;
        synchronized (this) {
            observer = tabObserver;
            value = pendingValue;
            if (tabObserver != null) {
                pendingValue = null;
            }
        }
        if (tabObserver != null && value != null) {
            deliver(tabObserver, value);
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }

    private void deliver(TabValueObserver target, String value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            target.onTabValue(value);
        } else {
            mainHandler.post(() -> target.onTabValue(value));
        }
    }

    public interface TabValueObserver {
        void onTabValue(String value);
    }
}
