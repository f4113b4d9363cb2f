package listener;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Load result of a reward video ad.
 */
public interface RewardAdListener extends AdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);
}
