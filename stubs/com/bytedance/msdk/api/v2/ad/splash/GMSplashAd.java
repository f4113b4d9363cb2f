// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a splash ad. A load reports success on the main looper (or
// fails with GMMediationAdSdk.sFailCode); a show puts a plain "Ad" label into the container and
// reports shown, then dismissed.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        post(() -> {
            AdError error = loadError();
            if (error != null) {
                if (callback != null) callback.onSplashAdLoadFail(error);
                return;
            }
            loaded = true;
            if (callback != null) callback.onSplashAdLoadSuccess();
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (container != null && isReady()) {
            TextView label = new TextView(container.getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            container.removeAllViews();
            container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(() -> {
            GMSplashAdListener l = listener;
            if (l == null) return;
            if (container == null || !isReady()) {
                l.onAdShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            l.onAdShow();
            l.onAdDismiss();
        });
    }
}
