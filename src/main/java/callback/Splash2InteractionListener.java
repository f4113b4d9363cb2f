package callback;

import app.ads3.AdCallbacks;
import app.callback.ImageLoadOptions;

/**
 * The splash2 (back from background) interaction ad listener: the ad's end goes once to the
 * splash listener that queued it, as onAdClosed or onAdError.
 */
public class Splash2InteractionListener implements AdCallbacks.AdStateCallback {

    private final ImageLoadOptions host;
    private boolean done;

    public Splash2InteractionListener(ImageLoadOptions host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isSuccess) {
        if (done) return;
        done = true;
        host.onAdClosed(isSuccess);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int error, String msg) {
        if (done) return;
        done = true;
        host.onAdError(false, msg);
    }

    @Override
    public void onAdClicked() {
    }
}
