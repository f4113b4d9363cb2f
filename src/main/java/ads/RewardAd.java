package ads;

/**
 * A reward (or full-screen) video ad handle made by AdFactory (impl app.ads2.MsdkRewardVideoAd,
 * RewardVideoAdapter, RewardVideoAdapter2). Each implementer overrides one of the names below;
 * every other name forwards down its chain to it: showAd -> loadAd -> showInternal ->
 * requestAdInternal, and setCallback -> show -> requestAd -> load -> showAd(cb, false).
 */
public interface RewardAd {

    default void setCallback(RewardAdCallback callback) {
        show(callback);
    }

    default void show(RewardAdCallback callback) {
        requestAd(callback);
    }

    default void requestAd(RewardAdCallback callback) {
        load(callback);
    }

    default void load(RewardAdCallback callback) {
        showAd(callback, false);
    }

    default void showAd(RewardAdCallback callback, boolean flag) {
        loadAd(callback, flag);
    }

    default void loadAd(RewardAdCallback callback, boolean flag) {
        showInternal(callback, flag);
    }

    default void showInternal(RewardAdCallback callback, boolean flag) {
        requestAdInternal(callback, flag);
    }

    default void requestAdInternal(RewardAdCallback callback, boolean flag) {
    }

    /** Events of one reward ad; every method is optional. */
    interface RewardAdCallback {

        default void onAdShow(String ecpm) {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose(String id) {
        }

        default void onAdClosed(String id) {
            onAdClose(id);
        }

        default void onAdComplete(String tag) {
        }

        default void onRewardVerify() {
        }

        default void onRewardVerify(String id) {
            onRewardVerify();
        }

        default void onReward(String id) {
            onRewardVerify(id);
        }

        default void onReward(int type, int amount, String s1, String s2) {
        }

        default void onSkippedVideo() {
        }

        default void onError(int code, String msg, String errChannel, String backupChannel) {
            onError(code, msg);
        }

        default void onError(int code, String msg) {
        }

        default void onErrorWithBackup(int code, String msg, String backupLanding, String backupDesc) {
            onError(code, msg, backupLanding, backupDesc);
        }

        default void onAdError(int code, String msg) {
            onError(code, msg, null, null);
        }

        default void onAdError(int code, String msg, String errChannel, String backupChannel) {
            onError(code, msg, errChannel, backupChannel);
        }

        default void onAdFail(int code, String msg) {
            onError(code, msg, null, null);
        }

        default void onAdLoaded() {
        }

        default void onAdLoadFail(int code, String msg) {
            onError(code, msg, null, null);
        }

        default void onDownloadFailed(int code, String msg) {
        }

        default void onDownloadFinished() {
        }

        default void onInstalled() {
        }
    }
}
