package ads;

public interface RewardAdProvider {
    // Implementers override loadAd or its other name requestAd.
    default void loadAd(RewardAdListener listener, boolean mandate) {
        requestAd(listener, mandate);
    }

    default void requestAd(RewardAdListener listener, boolean mandate) {
    }

    /** Loads the ad and shows it to the listener. */
    void setListener(RewardAdListener listener);

    default void showAd(RewardAdListener listener) {
        setListener(listener);
    }

    interface RewardAdListener {
        void onAdShow(String tip);

        void onError(int errorCode, String msg);

        void onAdVideoBarClick();

        void onSkippedVideo();

        void onReward(String rewardName);
    }
}
