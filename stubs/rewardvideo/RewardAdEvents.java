/* Stand-in for vivo ads (not served; ad services are not rebuilt): (cut-down package rewardvideo) reward video callbacks. */
package rewardvideo;

import admodel.AdReward;

public interface RewardAdEvents {
    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onRewardEarned(AdReward reward);

    void onRewardVerify();
}
