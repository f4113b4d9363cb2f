// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a banner. A load reports loaded on the main looper (or fails
// with GMMediationAdSdk.sFailCode); the banner view is a plain "Ad" label, and shown is reported once
// it is attached to a window.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private TextView bannerView;
    private boolean shown;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        post(() -> {
            AdError error = loadError();
            if (error != null) {
                if (callback != null) callback.onAdFailedToLoad(error);
                return;
            }
            loaded = true;
            if (callback != null) callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        if (!isReady()) return null;
        if (bannerView == null) {
            bannerView = new TextView(context);
            bannerView.setText("Ad");
            bannerView.setGravity(Gravity.CENTER);
            bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown && listener != null) {
                        shown = true;
                        listener.onAdShow();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return bannerView;
    }
}
