/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): a splash ad. load reports loaded and cached on the main looper (or onAdFailed with
 * AdSettings.sFailCode in the message); show puts a labelled View in the container and runs
 * present, dismissed. The stand-in knows no price: eCPM level "0". */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class SplashAd {

    private final SplashInteractionListener listener;
    private boolean loaded;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        final int fail = AdSettings.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (fail != 0) {
                listener.onAdFailed("error " + fail + ": stand-in load failure");
                return;
            }
            loaded = true;
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded || container == null || listener == null) return;
        loaded = false;
        TextView label = new TextView(container.getContext());
        label.setText("Baidu splash (stand-in)");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdDismissed();
    }

    public void destroy() {
        loaded = false;
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }
}
