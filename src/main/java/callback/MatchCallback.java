package callback;

import app.pub.main.ui.home.MainBaseActivity;

import imagex.upload.ResultListener;

/**
 * The main shell's LoginManager listener: each init result goes to the shell's
 * onPermissionDecided. "activated" is true when the privacy screen had not been shown before this
 * start (the shell then reports "启动页展示" itself, since initContentView did not), and
 * "isReadonly" is the init result, on which the shell registers its observers and starts the
 * granted-permission work.
 */
public final class MatchCallback implements ResultListener {

    private final MainBaseActivity host;
    private final boolean privacyShown;

    public MatchCallback(MainBaseActivity host, boolean privacyShown) {
        this.host = host;
        this.privacyShown = privacyShown;
    }

    @Override
    public void onResult(boolean success) {
        host.onPermissionDecided(!privacyShown, success);
    }

    @Override
    public void onError(String message) {
        ResultListenerHelper.dispatchResult(this, message);
    }
}
