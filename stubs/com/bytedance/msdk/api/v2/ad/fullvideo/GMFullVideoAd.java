// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a full-screen video. A load reports loaded and cached on the
// main looper (or fails with GMMediationAdSdk.sFailCode); a show reports shown, completed, closed.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            AdError error = loadError();
            if (error != null) {
                if (callback != null) callback.onFullVideoLoadFail(error);
                return;
            }
            loaded = true;
            if (callback != null) {
                callback.onFullVideoAdLoad();
                callback.onFullVideoCached();
            }
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        post(() -> {
            GMFullVideoAdListener l = listener;
            if (l == null) return;
            if (!isReady()) {
                l.onFullVideoAdShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            l.onFullVideoAdShow();
            l.onVideoComplete();
            l.onFullVideoAdClosed();
        });
    }
}
