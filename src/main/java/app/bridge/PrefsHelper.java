package app.bridge;

import app.ads3.AdCallbacks;

/**
 * Result of the mixed video ad a page opened through JsBridge.openMixVideoAd: the outcome goes
 * back to the page as openVideoAd(success, tag).
 */
public class PrefsHelper implements AdCallbacks.VideoCallback {

    private final JsBridge bridge;

    public PrefsHelper(JsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResponse(boolean success, String tag) {
        bridge.dispatchOpenVideoAd(success, tag);
    }
}
