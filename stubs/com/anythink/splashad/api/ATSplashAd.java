/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): a splash ad. loadAd reports loaded (not timed out) on the main looper, or failed with
 * ATSDK.sFailCode; show puts a labelled View in the container and runs shown, dismissed. */
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;

public class ATSplashAd {

    private final String placementId;
    private final ATSplashExListener listener;
    private ATAdInfo loaded;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout, String defaultAdSourceConfig) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        final int fail = ATSDK.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0) {
                if (listener != null) listener.onNoAdError(new AdError(String.valueOf(fail), "stand-in load failure"));
                return;
            }
            loaded = new ATAdInfo(placementId);
            if (listener != null) listener.onAdLoaded(false);
        });
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> list = new ArrayList<>();
        if (loaded != null) list.add(loaded);
        return list;
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = loaded;
        if (info == null || container == null || listener == null) return;
        loaded = null;
        TextView label = new TextView(container.getContext());
        label.setText("AnyThink splash (stand-in)");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.LTGRAY);
        container.addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow(info);
        listener.onAdDismiss(info, new ATSplashAdExtraInfo());
    }
}
