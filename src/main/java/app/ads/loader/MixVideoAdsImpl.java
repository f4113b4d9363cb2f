package app.ads.loader;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.WeakHashMap;

import ad.reward.AdEventListener;
import ad.reward.VideoCallback;
import app.ads.AdCacheUtil;
import sdk.core.MixVideoAds;

/**
 * The sdk.core.MixVideoAds service (SdkManager.getMixVideoAds()): the position-code ad calls of
 * the check-in, withdraw and red-packet screens, carried out by AdLoadHelper (show) and
 * AdCacheUtil (preload). The mix video is the full-screen video of the code, preloaded together
 * with the reward video of the code as AdLoaderAdapter.cacheMixVideo does. A feed shown without a
 * container goes into a strip at the bottom of the activity's content view, removed on close.
 */
public class MixVideoAdsImpl implements MixVideoAds {

    private static final VideoCallback NO_RESULT = new VideoCallback() {
        @Override
        public void onResponse(boolean success, String msg) {
        }

        @Override
        public void onVideoSkip() {
        }
    };

    /** The feed strip added to each activity, so a second feed replaces the first. */
    private final Map<Activity, FrameLayout> feedStrips = new WeakHashMap<>();

    @Override
    public String getName() {
        return "MixVideoAds";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    public void showMixVideo(Activity activity, String videoId) {
        AdLoadHelper.loadFullScreenVideoByCode(activity, videoId, NO_RESULT);
    }

    @Override
    public void playMixVideo(Activity activity, String videoId) {
        showMixVideo(activity, videoId);
    }

    @Override
    public void cacheMixVideo(Activity activity, String videoId, String url) {
        AdCacheUtil.loadFullscreenAd(activity, url);
        AdCacheUtil.loadVideoAd(activity, videoId);
    }

    @Override
    public void preloadMixVideo(Activity activity, String videoId) {
        AdCacheUtil.loadFullscreenAd(activity, videoId);
    }

    /** The video plays in the platform's own screen, which the app cannot pause or resume. */
    @Override
    public void resumeMixVideo(Activity activity, String videoId) {
    }

    @Override
    public void pauseMixVideo(Activity activity, String videoId) {
    }

    /** Removes the feed strip this service added to the activity, if any. */
    @Override
    public void closeMixVideo(Activity activity, String videoId) {
        FrameLayout strip = feedStrips.remove(activity);
        if (strip != null && strip.getParent() instanceof ViewGroup) {
            ((ViewGroup) strip.getParent()).removeView(strip);
        }
    }

    @Override
    public void showFeed(Activity activity, String posId) {
        FrameLayout strip = feedStrip(activity);
        if (strip == null) {
            return;
        }
        AdLoadHelper.loadBannerFeed(activity, strip, posId, new AdEventListener() {
        });
    }

    @Override
    public void showNativeFeed(Activity activity, String posId) {
        showFeed(activity, posId);
    }

    @Override
    public void showFullscreen(Activity activity, String posId) {
        AdLoadHelper.loadFullScreenVideoByCode(activity, posId, NO_RESULT);
    }

    @Override
    public void showReward(Activity activity, String posId) {
        AdLoadHelper.loadVideoByCode(activity, posId, NO_RESULT);
    }

    @Override
    public void showInteraction(Activity activity, String posId) {
        AdLoadHelper.loadInteractionAd(activity, 1, posId, false);
    }

    @Override
    public void preloadFeed(Activity activity, String posId) {
        AdCacheUtil.loadFeed(activity, posId);
    }

    @Override
    public void preloadFullscreen(Activity activity, String posId) {
        AdCacheUtil.loadFullscreenAd(activity, posId);
    }

    @Override
    public void preloadReward(Activity activity, String posId) {
        AdCacheUtil.loadVideoAd(activity, posId);
    }

    private FrameLayout feedStrip(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        closeMixVideo(activity, null);
        FrameLayout strip = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.addView(strip, params);
        feedStrips.put(activity, strip);
        return strip;
    }
}
