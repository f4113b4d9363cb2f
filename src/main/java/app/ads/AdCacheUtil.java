/*
 * Wraps the ad SDK's dialog loader to preload and query cached ads by kind: interaction,
 * fullscreen, splash, video, feed and native feed. Each load method stops when the activity is
 * null or the loader already reports that kind as loaded, then starts a load with an
 * AdLoadListener. On error that listener reposts the same kind of load on the shared main-thread
 * Handler after cacheTimeout milliseconds, up to its retry budget. Every entry point looks up a
 * loader through AdSdk's factory and swallows exceptions, so failures show up only as false or as
 * no load.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ads.AdLoader;
import ads.DialogAdLoader;
import ads.AdFactory;
import ads.AdSdk;

/**
 * 广告缓存管理工具类
 */
public class AdCacheUtil {
    private static final String tag = "QfqAdCacheUtil";
    /**
     * Shared main-looper handler; retries are posted here, so each retry's load call runs on the
     * main thread whichever thread reported the error.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Delay in milliseconds between a failed load and its retry. It is static, so a change affects
     * retries posted by every listener afterwards.
     */
    private static long cacheTimeout = 3000; // 3秒

    /**
     * 广告加载监听器
     */
    public static class AdLoadListener implements AdLoader.AdLoadCallback {

        /**
         * Held weakly so a pending retry does not keep a finished activity reachable; if the
         * activity has been collected, loadByType drops the retry.
         */
        private final WeakReference<Activity> activityRef;
        private final String type;
        /**
         * Only the nativeFeed retry reads this; the three-argument constructor sets it to an empty
         * string.
         */
        private final String posId;
        private final int maxRetries;
        /**
         * Counts retries already posted; the listener passes itself to each retry, so this counter
         * carries over across attempts.
         */
        private int retryCount = 0;

        public AdLoadListener(Activity activity, String type, int maxRetries) {
            this(activity, type, "", maxRetries);
        }

        public AdLoadListener(Activity activity, String type, String posId, int maxRetries) {
            this.activityRef = new WeakReference<>(activity);
            this.type = type;
            this.maxRetries = maxRetries;
            this.posId = posId;
        }

        @Override
        public void onSuccess() {
            String logMsg = "cache onSuccess:" + type;
        }

        @Override
        public void onError(int code, String msg) {
            // Example with maxRetries 2: the first error posts a retry and raises the count to 1,
            // the second raises it to 2, and the third posts nothing, giving at most three load
            // attempts. A budget of 0, which every short overload below passes, means no retry.
            if (retryCount < maxRetries) {
                // The delay is read when the retry is posted, so a later setCacheTimeout affects
                // only retries posted after it.
                mainHandler.postDelayed(() -> loadByType(), getCacheTimeout());
                retryCount++;
            }
        }

        /**
         * Rebuilds the load for this listener's type, fetching the factory and loader afresh and
         * returning silently if the activity, factory or loader is gone.
         */
        private void loadByType() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            AdFactory adFactory = AdSdk.getAdFactory();
            if (adFactory == null) {
                return;
            }
            DialogAdLoader adLoader = adFactory.getDialogProvider(activity);
            if (adLoader == null) {
                return;
            }
            // Every type except nativeFeed retries with an empty key, whatever key the first load
            // used; a type string not listed here loads nothing.
            switch (type) {
                case "interaction":
                    adLoader.loadInteraction("", this);
                    break;
                case "fullscreen":
                    adLoader.loadFullscreen("", this);
                    break;
                case "splash":
                    adLoader.loadSplash("", this);
                    break;
                case "video":
                    adLoader.loadVideo("", this);
                    break;
                case "feed":
                    adLoader.loadFeed("", this);
                    break;
                case "nativeFeed":
                    adLoader.loadNativeFeed(posId, this);
                    break;
            }
        }

    }

    /**
     * Negative values are ignored and keep the old delay; zero is accepted and makes retries run
     * on the next main-loop pass.
     */
    public static void setCacheTimeout(long timeout) {
        if (timeout >= 0) {
            cacheTimeout = timeout;
        }
    }

    public static long getCacheTimeout() {
        return cacheTimeout;
    }

    /**
     * 预加载插屏广告
     */
    public static void preloadInteraction(Activity activity) {
        // Passes a null key; the load method checks the cache with null and, if it loads, uses an
        // empty key.
        loadInteractionAd(activity, null);
    }

    /**
     * 预加载视频
     */
    public static void preloadVideo(Activity activity) {
        loadVideoAd(activity, null);
    }

    /**
     * 预加载开屏
     */
    public static void preloadSplash(Activity activity) {
        loadSplashAd(activity, null);
    }

    /**
     * 预加载全屏视频
     */
    public static void preloadFullscreen(Activity activity) {
        loadFullscreenAd(activity, null);
    }

    /**
     * 预加载所有类型广告
     */
    public static void preloadAll(Activity activity) {
        // Starts feed, fullscreen, interaction and video loads with no retries and without
        // checking the cache first; splash is not included. If any call throws, the remaining
        // loads in the chain are skipped.
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                // The chain depends on each load call returning an object that offers the next
                // load method.
                adLoader.loadFeed("", new AdLoadListener(activity, "feed", 0))
                        .loadFullscreen("", new AdLoadListener(activity, "fullscreen", 0))
                        .loadInteraction("", new AdLoadListener(activity, "interaction", 0))
                        .loadVideo("", new AdLoadListener(activity, "video", 0));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }

    /**
     * 检查插屏广告是否缓存
     */
    public static boolean isInteractionCached(Activity activity, String adKey) {
        // Any exception, including one thrown while getting the loader, is reported as not cached;
        // the other per-kind checks follow the same pattern.
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isInteractionLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }


    /**
     * 检查视频广告是否缓存
     */
    public static boolean isVideoCached(Activity activity, String adKey) {
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isVideoLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * 检查开屏广告是否缓存
     */
    public static boolean isSplashCached(Activity activity, String adKey) {
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isSplashLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }


    /**
     * 检查全屏广告是否缓存
     */
    public static boolean isFullscreenCached(Activity activity, String adKey) {
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isFullscreenLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }

    public static boolean  isFeedCached(Activity activity,String adKey) {
        try {
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isFeedLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }

    /**
     * 检查广告是否已缓存
     */
    public static boolean isCached(Activity activity, String adKey) {
        // Unlike the per-kind checks, this rejects a null activity and a null or empty key before
        // reaching the SDK, then asks the loader's generic isLoaded.
        try {
            if (activity == null) {
                return false;
            }
            if (TextUtils.isEmpty(adKey)) {
                return false;
            }
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader == null) {
                return false;
            }
            return adLoader.isLoaded(adKey);
        } catch (Exception ignore) {
            return false;
        }
    }
    /**
     * Callers run this inside try/catch, so an exception thrown while getting the factory or
     * loader becomes false or a skipped load.
     */
    private static DialogAdLoader getAdLoader(Activity activity) {
        AdFactory adFactory = AdSdk.getAdFactory();
        return adFactory.getDialogProvider(activity);
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, String adKey) {
        loadInteractionAd(activity, adKey, 0);
    }
    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, String adKey, int maxRetries) {
        // Order matters: the cache check receives the raw key, which may be null, and only a load
        // that actually starts gets the null replaced by an empty key.
        try {
            if (activity == null) {
                return;
            }
            if (isInteractionCached(activity, adKey)) {
                return;
            }
            // Example: adKey null and nothing cached leads to loadInteraction with an empty key
            // and a listener carrying maxRetries.
            String realKey = adKey != null ? adKey : "";
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadInteraction(realKey, new AdLoadListener(activity, "interaction", maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }

    /**
     * 加载视频广告
     */
    public static void loadVideoAd(Activity activity, String adKey) {
        loadVideoAd(activity, adKey, 0);
    }

    /**
     * 加载视频广告
     */
    public static void loadVideoAd(Activity activity, String adKey, int maxRetries) {
        // Same flow as the interaction load, for video: a null activity or an already cached video
        // ends the call, and the retry budget goes to the listener.
        try {
            if (activity == null) {
                return;
            }
            if (isVideoCached(activity, adKey)) {
                return;
            }
            String realKey = adKey != null ? adKey : "";
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadVideo(realKey, new AdLoadListener(activity, "video", maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }
    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, String adKey) {
        loadSplashAd(activity, adKey, 0);
    }
    /**
     * 加载开屏广告
     */
    public static void loadSplashAd(Activity activity, String adKey, int maxRetries) {
        // Same flow for splash ads; preloadSplash reaches this with a null key and no retries.
        try {
            if (activity == null) {
                return;
            }
            if (isSplashCached(activity, adKey)) {
                return;
            }
            String realKey = adKey != null ? adKey : "";
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadSplash(realKey, new AdLoadListener(activity, "splash", maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullscreenAd(Activity activity, String adKey) {
        loadFullscreenAd(activity, adKey, 0);
    }

    /**
     * 加载全屏视频广告
     */
    public static void loadFullscreenAd(Activity activity, String adKey, int maxRetries) {
        // Same flow for fullscreen ads, checked with isFullscreenCached before loading.
        try {
            if (activity == null) {
                return;
            }
            if (isFullscreenCached(activity, adKey)) {
                return;
            }
            String realKey = adKey != null ? adKey : "";
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadFullscreen(realKey, new AdLoadListener(activity, "fullscreen", maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }

    /**
     * 加载信息流广告
     */
    public static void loadFeedAd(Activity activity, String adKey, int maxRetries) {
        // Same flow for feed ads; loadFeed with no key reaches this with null and zero retries.
        try {
            if (activity == null) {
                return;
            }
            if (isFeedCached(activity, adKey)) {
                return;
            }
            String realKey = adKey != null ? adKey : "";
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadFeed(realKey, new AdLoadListener(activity, "feed", maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }

    /**
     * 预加载信息流
     */
    public static void loadFeed(Activity activity) {
        // Passes null, so the cache check sees null and a started load gets an empty key.
        loadFeed(activity, null);
    }

    public static void loadFeed(Activity activity, String adKey) {
        loadFeedAd(activity, adKey, 0);
    }

    /**
     * 预加载信息流
     */
    public static void loadNativeFeedAd(Activity activity, String adKey) {
        loadNativeFeedAd(activity, adKey, 0);
    }

    /**
     * Requires a non-empty key; the same key is given to the listener as posId, so retries reload
     * that position instead of using an empty key.
     */
    public static void loadNativeFeedAd(Activity activity, String adKey, int maxRetries) {
        try {
            if (activity == null || TextUtils.isEmpty(adKey)) {
                return;
            }
            // Uses the loader's generic isLoaded check rather than a native-feed-specific one.
            if (isCached(activity, adKey)) {
                return;
            }
            DialogAdLoader adLoader = getAdLoader(activity);
            if (adLoader != null) {
                adLoader.loadNativeFeed(adKey, new AdLoadListener(activity, "nativeFeed", adKey, maxRetries));
            }
        } catch (Exception ignore) {
            // nothing
        }
    }
}
