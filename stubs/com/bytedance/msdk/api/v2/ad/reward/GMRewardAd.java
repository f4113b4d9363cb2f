// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a reward video. A load reports loaded and cached on the main
// looper (or fails with GMMediationAdSdk.sFailCode); a show reports shown, reward verified (with the
// slot's reward name and amount), completed, closed. Whether to grant a reward is the app's call.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        post(() -> {
            AdError error = loadError();
            if (error != null) {
                if (callback != null) callback.onRewardVideoLoadFail(error);
                return;
            }
            loaded = true;
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        post(() -> {
            GMRewardedAdListener l = listener;
            if (l == null) return;
            if (!isReady()) {
                l.onRewardedAdShowFail(new AdError(-1, "ad not ready"));
                return;
            }
            l.onRewardedAdShow();
            l.onRewardVerify(rewardItem());
            l.onVideoComplete();
            l.onRewardedAdClosed();
        });
    }

    private RewardItem rewardItem() {
        final String name = slot != null ? slot.getRewardName() : "";
        final float amount = slot != null ? slot.getRewardAmount() : 0;
        final Map<String, Object> data = new HashMap<>();
        if (slot != null && slot.getCustomData() != null) data.putAll(slot.getCustomData());
        return new RewardItem() {
            @Override
            public boolean rewardVerify() {
                return true;
            }

            @Override
            public float getAmount() {
                return amount;
            }

            @Override
            public String getRewardName() {
                return name;
            }

            @Override
            public Map<String, Object> getCustomData() {
                return data;
            }
        };
    }
}
