package callback;

import app.ads3.AdCallbacks;
import app.callback.ImageLoadOptions;

/**
 * The splash2 (back from background) full-screen video listener: the result goes once to the
 * splash listener that queued it, onAdClosed when the video ran, onAdError otherwise.
 */
public class Splash2FullscreenListener implements AdCallbacks.VideoCallback {

    private final ImageLoadOptions host;
    private boolean done;

    public Splash2FullscreenListener(ImageLoadOptions host) {
        this.host = host;
    }

    @Override
    public void onResponse(boolean isLoad, String errorMessage) {
        if (done) return;
        done = true;
        if (isLoad) {
            host.onAdClosed(true);
        } else {
            host.onAdError(false, errorMessage);
        }
    }
}
