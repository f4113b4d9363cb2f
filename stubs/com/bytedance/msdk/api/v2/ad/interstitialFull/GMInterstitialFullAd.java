// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a full interstitial. A load reports loaded and cached on the
// main looper (or fails with GMMediationAdSdk.sFailCode); a show reports shown, completed, closed.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            AdError error = loadError();
            if (error != null) {
                if (callback != null) callback.onInterstitialFullLoadFail(error);
                return;
            }
            loaded = true;
            if (callback != null) {
                callback.onInterstitialFullAdLoad();
                callback.onInterstitialFullCached();
            }
        });
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        post(() -> {
            GMInterstitialFullAdListener l = listener;
            if (l == null) return;
            if (!isReady()) {
                l.onInterstitialFullShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            l.onInterstitialFullShow();
            l.onVideoComplete();
            l.onInterstitialFullClosed();
        });
    }
}
