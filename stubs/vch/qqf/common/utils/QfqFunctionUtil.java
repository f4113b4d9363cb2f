// Stand-in for the maker's common SDK (vch.qqf.common), not served: click and call throttling helpers.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards against repeated taps. A throttled action runs at once unless the same key (a name or a
 * view) ran less than the given interval ago; then it is dropped.
 */
public final class QfqFunctionUtil {

    /** Minimum gap between two accepted clicks on one view, in milliseconds. */
    private static final long CLICK_INTERVAL_MS = 500L;

    private static final Map<String, Long> LAST_RUN_BY_NAME = new HashMap<>();
    private static final Map<View, Long> LAST_RUN_BY_VIEW = new WeakHashMap<>();

    private QfqFunctionUtil() {
    }

    /**
     * Sets a click listener that runs the action, ignoring further clicks on the same view within
     * 500 ms of the last accepted one. A null view is ignored.
     */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL_MS));
    }

    /** Runs the action unless the same name was run less than intervalMs ago. */
    public static void throttle(String name, Runnable action, long intervalMs) {
        if (action == null) {
            return;
        }
        boolean run;
        synchronized (LAST_RUN_BY_NAME) {
            run = accept(LAST_RUN_BY_NAME, name, intervalMs);
        }
        if (run) {
            action.run();
        }
    }

    /** Runs the action unless it was run for the same view less than intervalMs ago. */
    public static void throttle(View view, Runnable action, long intervalMs) {
        if (action == null) {
            return;
        }
        if (view == null) {
            action.run();
            return;
        }
        boolean run;
        synchronized (LAST_RUN_BY_VIEW) {
            run = accept(LAST_RUN_BY_VIEW, view, intervalMs);
        }
        if (run) {
            action.run();
        }
    }

    private static <K> boolean accept(Map<K, Long> lastRuns, K key, long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRuns.get(key);
        if (last != null && now - last < intervalMs) {
            return false;
        }
        lastRuns.put(key, now);
        return true;
    }
}
