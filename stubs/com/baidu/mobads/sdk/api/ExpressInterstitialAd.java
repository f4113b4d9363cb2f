/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): an express interstitial. load reports loaded and cached on the main looper (or onNoAd with
 * AdSettings.sFailCode); show runs exposed, closed. The stand-in knows no price: eCPM level "0". */
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ExpressInterstitialAd {

    private ExpressInterstitialListener listener;
    private boolean loaded;

    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        final int fail = AdSettings.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onNoAd(fail, "stand-in load failure");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public String getECPMLevel() {
        return "0";
    }

    public void show(Activity activity) {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onADExposed();
        listener.onAdClose();
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
