/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): a reward video. load reports loaded on the main looper (or failed with ATSDK.sFailCode);
 * show runs play start, reward, play end, closed. */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoExListener listener;
    private ATAdInfo loaded;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void load() {
        final int fail = ATSDK.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0) {
                if (listener != null) listener.onRewardedVideoAdFailed(new AdError(String.valueOf(fail), "stand-in load failure"));
                return;
            }
            loaded = new ATAdInfo(placementId);
            if (listener != null) listener.onRewardedVideoAdLoaded();
        });
    }

    public boolean isAdReady() {
        return loaded != null;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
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
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
