// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a reward video. A load reports loaded and cached on the main
// looper (or fails with GMMediationAdSdk.sFailCode); a show reports shown, reward verified (with the
// slot's reward name and amount), completed, closed. Whether to grant a reward is the app's call.
// A unit that the stand-in's platform config (GMCustomUnits) gives to a custom network is loaded and shown by
// creating that network's adapter and calling it, its bridge calls reaching this ad's callbacks.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomUnits;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

public class GMRewardAd extends GMBaseAd {
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private GMCustomRewardAdapter custom;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        GMCustomBaseAdapter adapter = GMCustomUnits.create(context, adUnitId);
        if (adapter instanceof GMCustomRewardAdapter) {
            custom = (GMCustomRewardAdapter) adapter;
            custom.setBridge(call -> onBridgeCall(call, callback));
            custom.load(context, slot, new GMCustomServiceConfig(GMCustomUnits.networkSlotId(adUnitId)));
            return;
        }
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

    /** A bridge call of the custom adapter, handed on as this ad's load callback or listener call. */
    private void onBridgeCall(String call, GMRewardedAdLoadCallback callback) {
        GMRewardedAdListener l = listener;
        if (call.equals("loadSuccess")) {
            loaded = true;
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        } else if (call.startsWith("loadFail")) {
            if (callback != null) {
                String code = call.substring(call.indexOf(':') + 1);
                callback.onRewardVideoLoadFail(new AdError(code.isEmpty() ? -1 : Integer.parseInt(code), call));
            }
        } else if (l == null) {
            return;
        } else if (call.equals("show")) {
            l.onRewardedAdShow();
        } else if (call.equals("click")) {
            l.onRewardClick();
        } else if (call.startsWith("rewardVerify")) {
            l.onRewardVerify(rewardItem());
        } else if (call.equals("complete")) {
            l.onVideoComplete();
        } else if (call.equals("videoError")) {
            l.onVideoError();
        } else if (call.equals("skipped")) {
            l.onSkippedVideo();
        } else if (call.equals("closed")) {
            l.onRewardedAdClosed();
        }
    }

    public void showRewardAd(Activity activity) {
        if (custom != null && isReady()) {
            custom.showAd(activity);
            return;
        }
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
