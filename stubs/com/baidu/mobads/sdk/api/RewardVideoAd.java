/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): a reward video. load reports loaded and video downloaded on the main looper (or onAdFailed
 * with AdSettings.sFailCode in the message); show runs shown, reward verified, completion,
 * closed. The stand-in knows no price: eCPM level "0". */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {

    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
    }

    public void setRequestParameters(RequestParameters parameters) {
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
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public boolean isReady() {
        return loaded;
    }

    public void show() {
        if (!loaded || listener == null) return;
        loaded = false;
        listener.onAdShow();
        listener.onRewardVerify(true);
        listener.playCompletion();
        listener.onAdClose(1.0f);
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdLoaded();

        void onRewardVerify(boolean rewardVerify);

        void onAdSkip(float playScale);
    }
}
