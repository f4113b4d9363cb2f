package callback;

import app.ads3.AdCallbacks;
import app.pub.main.ui.home.MainBaseActivity;

/**
 * The main shell's after-splash interaction ad listener: the ad's end (dismissed, or failed) goes
 * to the shell once, as onSplashDismissed or onSplashError, so the start-up queue goes on exactly
 * one step.
 */
public final class InteractionAdListener implements AdCallbacks.AdStateCallback {

    private final MainBaseActivity host;
    private boolean done;

    public InteractionAdListener(MainBaseActivity host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        if (done) return;
        done = true;
        host.onSplashDismissed(isSuccess);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int error, String msg) {
        if (done) return;
        done = true;
        host.onSplashError(false, msg);
    }

    @Override
    public void onAdClicked() {
    }
}
