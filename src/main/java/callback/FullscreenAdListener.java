package callback;

import app.pub.main.ui.home.MainBaseActivity;

/**
 * The main shell's after-splash full-screen video listener: the result goes to the shell once,
 * onSplashDismissed when the video ran, onSplashError otherwise, so the start-up queue goes on
 * exactly one step. The one-shot forwarding is Splash2FullscreenListener's, aimed at the shell.
 */
public final class FullscreenAdListener extends Splash2FullscreenListener {

    public FullscreenAdListener(MainBaseActivity host) {
        super(InteractionAdListener.shellEnd(host));
    }
}
