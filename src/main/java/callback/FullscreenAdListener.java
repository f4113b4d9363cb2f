package callback;

import app.ads3.AdCallbacks;
import app.pub.main.ui.home.MainBaseActivity;

/**
 * The main shell's after-splash full-screen video listener: the result goes to the shell once,
 * onSplashDismissed when the video ran, onSplashError otherwise, so the start-up queue goes on
 * exactly one step.
 */
public final class FullscreenAdListener implements AdCallbacks.VideoCallback {

    private final MainBaseActivity host;
    private boolean done;

    public FullscreenAdListener(MainBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isLoad, String errorMessage) {
        if (done) return;
        done = true;
        if (isLoad) {
            host.onSplashDismissed(true);
        } else {
            host.onSplashError(false, errorMessage);
        }
    }
}
