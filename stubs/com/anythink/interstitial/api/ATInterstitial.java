/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): an interstitial. load reports loaded on the main looper (or failed with ATSDK.sFailCode);
 * show runs shown, video start, video end, closed. */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATInterstitial {

    private final String placementId;
    private ATInterstitialExListener listener;
    private ATAdInfo loaded;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        final int fail = ATSDK.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0) {
                if (listener != null) listener.onInterstitialAdLoadFail(new AdError(String.valueOf(fail), "stand-in load failure"));
                return;
            }
            loaded = new ATAdInfo(placementId);
            if (listener != null) listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (loaded != null) list.add(loaded);
        return list;
    }

    public void show(Activity activity) {
        ATAdInfo info = loaded;
        if (info == null || listener == null) return;
        loaded = null;
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
