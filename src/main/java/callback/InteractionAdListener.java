package callback;

import app.callback.ImageLoadOptions;
import app.pub.main.ui.home.MainBaseActivity;

/**
 * The main shell's after-splash interaction ad listener: the ad's end (dismissed, or failed) goes
 * to the shell once, as onSplashDismissed or onSplashError, so the start-up queue goes on exactly
 * one step. The one-shot forwarding is Splash2InteractionListener's, aimed at the shell.
 */
public final class InteractionAdListener extends Splash2InteractionListener {

    public InteractionAdListener(MainBaseActivity host) {
        super(shellEnd(host));
    }

    /** The shell as the end of an ad: closed is onSplashDismissed, an error onSplashError. */
    static ImageLoadOptions shellEnd(MainBaseActivity host) {
        return new ImageLoadOptions() {
            @Override
            public void onAdShown(String code, String channel, String advId) {
            }

            @Override
            public void onResult(int code) {
            }

            @Override
            public void onAdClosed(boolean success) {
                host.onSplashDismissed(success);
            }

            @Override
            public void onAdError(boolean success, String errorMsg) {
                host.onSplashError(success, errorMsg);
            }
        };
    }
}
