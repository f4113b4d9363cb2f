package app.analytics2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs start-up work once the application has finished its own start: the task is posted to the
 * main thread, so it runs after the current Application.onCreate (or call) returns.
 */
public final class StartupGate {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StartupGate() {
    }

    public static void runWhenReady(Application application, Runnable task) {
        if (task == null) {
            return;
        }
        MAIN.post(task);
    }
}
