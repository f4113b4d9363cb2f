package app.analytics2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Shows the new-user guide once the server config is in: after a short delay it announces
 * ACTION_SHOW_GUIDE (a local broadcast) for the page on screen to show its guide. Announced once
 * per process.
 */
public final class GuideManager {

    public static final String ACTION_SHOW_GUIDE = "app.analytics2.action.SHOW_GUIDE";
    private static final long DELAY_MS = 3000L;

    private static final GuideManager INSTANCE = new GuideManager();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean shown;

    private GuideManager() {
    }

    public static GuideManager getInstance() {
        return INSTANCE;
    }

    public synchronized void showDelayed(Context context) {
        if (shown || context == null) {
            return;
        }
        shown = true;
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler.postDelayed(() -> LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent(ACTION_SHOW_GUIDE)), DELAY_MS);
    }
}
