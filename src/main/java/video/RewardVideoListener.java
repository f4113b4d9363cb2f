package video;

import ads.RewardAd;

/**
 * Base listener of a reward video (RewardAd): the verified reward is passed on once as
 * onComplete(rit); an error carrying backup titles as onError(code, message, title, detail);
 * any other failure as onFailure(code, message). Subclasses override what they need and call super.
 */
public class RewardVideoListener implements RewardAd.RewardAdCallback {

    private boolean completed;

    @Override
    public void onAdShow(String rit) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onRewardVerify(String rit) {
        complete(rit);
    }

    @Override
    public void onRewardVerify() {
        complete(null);
    }

    @Override
    public void onAdComplete(String rit) {
        complete(rit);
    }

    private void complete(String rit) {
        if (completed) return;
        completed = true;
        onComplete(rit);
    }

    /** The reward was earned (told once). */
    public void onComplete(String rit) {
    }

    @Override
    public void onError(int code, String message, String title, String detail) {
    }

    @Override
    public void onErrorWithBackup(int code, String message, String title, String detail) {
        onError(code, message, title, detail);
    }

    @Override
    public void onAdError(int code, String message, String title, String detail) {
        onError(code, message, title, detail);
    }

    @Override
    public void onError(int code, String message) {
        onFailure(code, message);
    }

    @Override
    public void onAdError(int code, String message) {
        onFailure(code, message);
    }

    @Override
    public void onAdFail(int code, String message) {
        onFailure(code, message);
    }

    @Override
    public void onAdLoadFail(int code, String message) {
        onFailure(code, message);
    }

    /** The video could not be loaded or shown. */
    public void onFailure(int code, String message) {
    }
}
