package app.device;

import android.os.Handler;

/**
 * Runs a task on the given Handler after a delay, once or again every delay.
 */
public class DelayedRunner {

    private final Handler handler;
    private Runnable scheduled;

    public DelayedRunner(Handler handler) {
        this.handler = handler;
    }

    /** Replaces any task scheduled before. */
    public void schedule(final Runnable task, final long delayMillis, final boolean repeat) {
        if (scheduled != null) {
            handler.removeCallbacks(scheduled);
        }
        scheduled = new Runnable() {
            @Override
            public void run() {
                task.run();
                if (repeat && scheduled == this) {
                    handler.postDelayed(this, delayMillis);
                }
            }
        };
        handler.postDelayed(scheduled, delayMillis);
    }
}
