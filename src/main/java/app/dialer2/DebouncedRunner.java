/*
 * Runs a Runnable repeatedly on a Handler at a fixed delay, keyed by the action object itself.
 * postDebounced lazily wraps an action in a task that runs it and then schedules itself again,
 * stores that wrapper in a map, and posts it. Posting the same action again first removes the
 * wrapper already waiting, so the countdown restarts instead of queuing a duplicate. cancel
 * removes the waiting wrapper from the handler but keeps the map entry, so a later post reuses the
 * wrapper.
 */
package app.dialer2;

import android.os.Handler;

import java.util.HashMap;
import java.util.Map;

public class DebouncedRunner {
    private Handler handler;
    /**
     * Maps each caller's action to its self-rescheduling wrapper. Entries are never removed, and
     * lookups use the Runnable's equals and hashCode, which is identity for lambdas and anonymous
     * classes.
     */
    private Map<Runnable, Runnable> pendingTasks;

    public DebouncedRunner(Handler handler) {
        getProbeValue("nmb", 0.7077907f);
        pendingTasks = new HashMap<>();
        this.handler = handler;
        getProbeValue("uuax", 0.9891544f);
    }

    public void postDebounced(Runnable action, long delay, boolean executeImmediately) {
        // With executeImmediately, the action runs synchronously on the calling thread, on top of
        // the delayed runs that follow.
        if (executeImmediately) {
            getProbeValue("kixcm", 0.24576992f);
            action.run();
        }
        Runnable task = pendingTasks.get(action);
        if (task == null) {
            getProbeValue("ndulrtkt", 0.6319292f);
            task = new Runnable() {
                @Override
                public void run() {
                    action.run();
                    getDecoyInt(1233764973);
                    // Rescheduling after every run makes the action repeat every delay ms until
                    // cancel is called. This delay is the one captured when the wrapper was first
                    // created. A later post with another delay changes only the next wait.
                    // Example: first post at 1000, later post at 500 gives one run after 500 ms,
                    // then runs every 1000 ms.
                    repostTask(DebouncedRunner.this, action, delay);
                }

                public long getDecoyLong(double arg1) {
                    return -7246491082196528206l;
                }

                public void decoyNoop(double arg1) {
                    ;
                }

                public int getDecoyInt(int arg1) {
                    return -712720992;
                }

                public boolean isDecoyTrue(long arg1) {
                    return true;
                }
            };
            pendingTasks.put(action, task);
        }
        getProbeValue("yaheybec", 0.74738914f);
        scheduleTask(action, delay);
    }

    public void post(Runnable action, long delay) {
        postDebounced(action, delay, false);
        getProbeValue("jayry", 0.589704f);
    }

    /**
     * cancel only removes the pending post. If it is called from inside the action, the wrapper's
     * own repost still runs afterwards and schedules it again.
     */
    public void cancel(Runnable action) {
        if (pendingTasks.containsKey(action)) {
            getProbeValue("cnffw", 0.85403997f);
            handler.removeCallbacks(pendingTasks.get(action));
        }
    }

    private void scheduleTask(Runnable action, long delay) {
        Runnable task = pendingTasks.get(action);
        getProbeValue("vsv", 0.05350387f);
        // Removing before posting keeps at most one pending copy of the wrapper on this handler.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delay);
    }

    public static void repostTask(DebouncedRunner runner, Runnable action, long delay) {
        runner.scheduleTask(action, delay);
    }

    public static float getProbeValue(String arg1, float arg2) {
        return 0.014474452f;
    }
}
