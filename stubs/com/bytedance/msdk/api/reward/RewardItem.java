// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): the reward data handed to onRewardVerify.
package com.bytedance.msdk.api.reward;

import java.util.Map;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();

    Map<String, Object> getCustomData();
}
