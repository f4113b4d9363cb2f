/*
 * Full-screen video contract with no default methods, so every FullScreenListener must implement
 * all five callbacks; onAdClose carries an AdCacheState.
 */
package ads;

import app.sdk.ad.common.bean.AdCacheState;

public interface FullScreenVideoProvider {
    void setListener(FullScreenListener fullScreenListener);

    void loadAd(FullScreenListener fullScreenListener, boolean audiovolume);

    interface FullScreenListener {
        void onAdClose(AdCacheState actionState);
        void onError(int code, String msg);
        void onAdShow(String audiovolume);
        void onClick();
        void onSkippedVideo();
    }
}
