package sdk.core;

import android.app.Activity;

/**
 * 视频播放服务接口
 */
public interface MixVideoAds  extends SdkModule {

    @Override
    String getName();

    /**
     * Every call names the video by id and needs an Activity; only cacheMixVideo also takes a url.
     */
    void showMixVideo(Activity activity, String videoId);

    void playMixVideo(Activity activity, String videoId);

    void cacheMixVideo(Activity activity, String videoId, String url);

    void preloadMixVideo(Activity activity, String videoId);

    void resumeMixVideo(Activity activity, String videoId);

    void pauseMixVideo(Activity activity, String videoId);

    void closeMixVideo(Activity activity, String videoId);

    // The ad calls the callers make: each takes the page and an ad position code (e.g.
    // "checkin_result_feed", "np_reward"). No class in the tree implements this interface yet.

    /** Shows a feed ad for the position. */
    void showFeed(Activity activity, String posId);

    /** Shows a self-rendered native feed ad for the position. */
    void showNativeFeed(Activity activity, String posId);

    /** Shows a full-screen video for the position. */
    void showFullscreen(Activity activity, String posId);

    /** Shows a reward video for the position. */
    void showReward(Activity activity, String posId);

    /** Shows an interaction (popup) ad for the position. */
    void showInteraction(Activity activity, String posId);

    void preloadFeed(Activity activity, String posId);

    void preloadFullscreen(Activity activity, String posId);

    void preloadReward(Activity activity, String posId);

    // Other names callers use for the same calls.

    default void showFeedAd(Activity activity, String posId) {
        showFeed(activity, posId);
    }

    default void showNewFeedGuide(Activity activity, String posId) {
        showFeed(activity, posId);
    }

    /** Feed shown with the withdraw reminder ("smallVideo_remindWithdraw_feed"). */
    default void remindWithdraw(Activity activity, String posId) {
        showFeed(activity, posId);
    }

    /** Feed shown while the reward popup pauses ("smallVideo_remindWithdraw_feed"). */
    default void showNativePauseAD(Activity activity, String posId) {
        showFeed(activity, posId);
    }

    default void showFullScreen(Activity activity, String posId) {
        showFullscreen(activity, posId);
    }

    default void showFullscreenReward(Activity activity, String posId) {
        showFullscreen(activity, posId);
    }

    default void showRewardVideo(Activity activity, String posId) {
        showReward(activity, posId);
    }

    /** Preloads a feed position ("..._feed" codes). */
    default void preload(Activity activity, String posId) {
        preloadFeed(activity, posId);
    }

    /** Preloads a reward position ("smallvideo_floatwindows_reward"). */
    default void preloadAd(Activity activity, String posId) {
        preloadReward(activity, posId);
    }
}
