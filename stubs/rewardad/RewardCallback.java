/* Stand-in for the vendor media reward SDK (not served; ad services are not rebuilt): (cut-down package rewardad) the result of a media reward load. */
package rewardad;

import adreward.AdReward;

public interface RewardCallback {
    void onReward(AdReward adReward);

    void onFailed();
}
