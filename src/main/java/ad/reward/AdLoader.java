/*
 * Adapts reward-ad provider callbacks into one base listener. A skipped video or a shown ad
 * reports a success result, an error reports a failure, and a granted reward passes its name on to
 * onRewardVerify, which subclasses override to act on it.
 */
package ad.reward;

import ads.RewardAdProvider;

public abstract class AdLoader implements RewardAdProvider.RewardAdListener {

    private static final String TAG = "QfqAdListener";

    @Override
    public void onSkippedVideo() {
        reportResult(true);
    }

    @Override
    public void onReward(String name) {
        onRewardVerify(name);
    }

    // Subclasses override this name for the reward.
    public void onRewardVerify(String id) {
    }

    @Override
    public void onError(int code, String msg) {
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        reportResult(false);
    }

    @Override
    public void onAdShow(String ecpmInfo) {
        String message = "onAdShow ecpm:" + ecpmInfo;

        reportResult(true);
    }

    public static void reportResult(boolean success) {
    }

    @Override
    public void onAdVideoBarClick() {
    }
}
