package ads;

public interface RewardAdProvider {
    void loadAd(RewardAdListener listener, boolean mandate);

    void setListener(RewardAdListener listener);

    interface RewardAdListener {
        void onAdShow(String tip);

        void onError(int errorCode, String msg);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onReward(String rewardName);
    }
}
