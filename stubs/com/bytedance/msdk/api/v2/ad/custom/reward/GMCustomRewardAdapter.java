// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a custom network's reward video adapter. Each
// bridge call is recorded (GMCustomBaseAdapter.getBridgeCalls); a reward verify with its item's verify flag, amount and name.
package com.bytedance.msdk.api.v2.ad.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public abstract class GMCustomRewardAdapter extends GMCustomBaseAdapter {
    public abstract void load(Context context, GMAdSlotRewardVideo slot, GMCustomServiceConfig config);

    public abstract void showAd(Activity activity);

    public final void callRewardedAdShow() {
        recordBridgeCall("show");
    }

    public final void callRewardClick() {
        recordBridgeCall("click");
    }

    public final void callRewardVerify(RewardItem item) {
        recordBridgeCall(item == null ? "rewardVerify"
                : "rewardVerify:" + item.rewardVerify() + ":" + item.getAmount() + ":" + item.getRewardName());
    }

    public final void callRewardVideoComplete() {
        recordBridgeCall("complete");
    }

    public final void callRewardVideoError() {
        recordBridgeCall("videoError");
    }

    public final void callRewardSkippedVideo() {
        recordBridgeCall("skipped");
    }

    public final void callRewardedAdClosed() {
        recordBridgeCall("closed");
    }
}
