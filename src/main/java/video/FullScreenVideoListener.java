package video;

import ads.RewardAdProvider;

/**
 * Base listener of a full-screen video (RewardAdProvider): the video's end (onReward) is passed on
 * once as onComplete(rit); subclasses override the events they need and call super.
 */
public class FullScreenVideoListener implements RewardAdProvider.RewardAdListener {

    private boolean completed;

    @Override
    public void onAdShow(String rit) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public final void onReward(String rit) {
        if (completed) return;
        completed = true;
        onComplete(rit);
    }

    /** The video ran to its end (told once). */
    public void onComplete(String rit) {
    }
}
