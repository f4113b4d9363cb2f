/*
 * Turns a caller's ad request (an activity, a container, an ad code or title and a callback) into
 * an AdConfig3, asks the AdSdk factory for the matching provider, and adapts that provider's
 * callbacks to the caller's listener. The providers are feed, native-through-splash, draw, native
 * interstitial, rewarded, full-screen, splash, interstitial and the CPU content view. Several
 * loaders retry once on error by changing the shared mutable AdRequestBuilder into a backup state
 * and calling themselves again, so the first and second attempts see the same builder. Providers
 * with a destroy step are released on ON_DESTROY when the activity is a ComponentActivity. The
 * popup paths share three static HashMaps, with no synchronization, that hold cached dialogs,
 * pending message callbacks and the activity class names already observed, and lifecycle observers
 * empty them.
 */
package app.ads.loader;

import sdk.reward.core.feature.ui.dialog.AdInteractionActivity;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import app.sdk.ad.common.bean.AdConfig3;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import ads.AdSdk;
import ads.BannerAdProvider;
import ads.DialogAdProvider;
import ads.DrawAdProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import ads.SplashAdLoader;
import ads.SplashAdProvider;
import ads.TokenDialog;

import ad.reward.AdActionListener;
import ad.reward.AdEventListener;
import ad.reward.AdLoader;
import ad.reward.AdRequestBuilder;
import ad.reward.AdResponseCallback;
import ad.reward.AdRewardInfo;
import ad.reward.AdWrapperListener;
import ad.reward.FeedAdListener;
import ad.reward.MessageCallback;
import ad.reward.NativeAdBinder;
import ad.reward.VideoCallback;
import ad.reward.VideoShowCallback;
import ad.reward.VideoShowInfoCallback;

import app.util3.ScreenUtils2;
import app.ads.ScreenStatusChecker;

import app.analytics.AppHelper;

import app.feed.UserManager;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * 广告加载工具类，提供统一的广告加载接口
 */
public class AdLoadHelper {

    private static final String TAG = "xhd2";

    /**
     * Cached dialogs keyed by activity class name concatenated with the title, so repeated
     * loadPopWindow calls with the same title from the same activity class reuse one TokenDialog
     * until an activity of that class is destroyed.
     */
    private static Map<String, TokenDialog> dialogCache = new HashMap<>();
    /**
     * Pending popup callbacks keyed by title plus the message's hashCode; a later call that builds
     * the same key replaces the earlier callback, and each entry is removed after its first close
     * or button click.
     */
    private static Map<String, MessageCallback> callbackMap = new HashMap<>();
    /**
     * Activity class names that already have a dialog-cache cleanup observer; only the keys are
     * used, and the empty-string value only marks presence, which keeps registration to one
     * observer per class name at a time.
     */
    private static Map<String, String> observedActivities = new HashMap<>();

    /**
     * 加载Feed广告
     */
    public static void loadBannerFeed(Activity activity, ViewGroup container, String title, AdEventListener listener) {
        // Only container and title are set, so description and landing URL stay empty and the
        // first attempt goes through the plain createFeed branch.
        loadFeed(activity, new AdRequestBuilder()
                .setContainer(container)
                .setTitle(title), listener);
    }

    /**
     * 加载Feed广告，出错且允许时使用备用渠道重试
     */
    public static void loadFeed(Activity activity, AdRequestBuilder requestBuilder, AdEventListener adEventListener) {
        // A null builder is treated like a missing container: the call returns without notifying
        // the listener.
        ViewGroup container = requestBuilder == null ? null : requestBuilder.getContainer();
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }

        String title = requestBuilder.getTitle();
        if (TextUtils.isEmpty(title)) {
            // Without a title the activity's simple class name becomes the ad code, so every
            // untitled request from one screen shares a code.
            title = activity.getClass().getSimpleName();
        }
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F), 0)
                .userId(AppHelper.getDeviceToken())
                .build();
        // 使用工厂创建Banner广告加载器
        BannerAdProvider adProvider = null;
        // Both description and landing URL must be non-empty to pick the with-params factory; the
        // error retry sets both to "backup", which is how the second attempt reaches this branch.
        if (!TextUtils.isEmpty(requestBuilder.getDescription()) && !TextUtils.isEmpty(requestBuilder.getLandingUrl())) {
            adProvider = AdSdk.getAdFactory().createFeedWithParams(config, activity);
        } else {
            adProvider = AdSdk.getAdFactory().createFeed(config, activity);
        }
        // Effectively-final copy so the lifecycle observer below can capture the provider.
        BannerAdProvider finalAdProvider = adProvider;
        AdWrapperListener adListener = new AdWrapperListener(adEventListener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                // The mute flag here decides whether the container is emptied when the ad is
                // clicked.
                if (requestBuilder.isMute()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Retry happens once per builder: preload is cleared before the recursive call, so
                // a second failure only reaches super.onError and stops. Each retry registers its
                // own lifecycle observer for its own provider.
                if (requestBuilder.isPreload()) {
                    requestBuilder.setPreload(false);
                    requestBuilder.setDescription("backup");
                    requestBuilder.setLandingUrl("backup");
                    loadFeed(activity, requestBuilder, adEventListener);
                }
            }
        };
        // A null provider is reported through adListener rather than the raw listener, so the
        // onError override still runs and, with preload set, retries through the backup branch.
        if (adProvider != null) {
            adProvider.loadAd(container, adListener, requestBuilder.isSkippable());
        } else {
            adListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        ScreenStatusChecker.clearView(container);
        //自动销毁
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // Only ON_DESTROY releases the provider; activities that are not
                    // ComponentActivity get no automatic destroy and must be handled elsewhere.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        finalAdProvider.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载原生Feed广告
     */
    public static void loadNativeFeedDefault(Activity activity, int orientation, ViewGroup container, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        // Width and height of 0 let loadNativeFeedInternal derive both from the screen; padding
        // adjustment is on because loadNativeFeedWithSize passes true.
        loadNativeFeedWithSize(activity, orientation, container, 0, 0, title, adEventListener);
    }

    /**
     * 加载原生Feed广告，指定高度
     */
    public static void loadNativeFeedByIndex(Activity activity, int orientation, ViewGroup container, int fullTopIndex, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        // fullTopIndex is passed in the height slot, with width 0 so the width still comes from
        // the screen.
        loadNativeFeedWithSize(activity, orientation, container, 0, fullTopIndex, title, adEventListener);
    }

    /**
     * 加载原生Feed广告
     */
    public static void loadNativeFeedWithFlag(Activity activity, int orientation, ViewGroup container, boolean ajustPadding, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        // Zero width and height fall back to screen-derived values while the caller controls the
        // container-clearing flag.
        loadNativeFeedInternal(activity, orientation, container, ajustPadding, 0, 0, title, adEventListener);
    }

    /**
     * 加载原生Feed广告，指定高度
     */
    public static void loadNativeFeedWithIndex(Activity activity, int orientation, ViewGroup container, boolean ajustPadding, int fullTopIndex, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        loadNativeFeedInternal(activity, orientation, container, ajustPadding, 0, fullTopIndex, title, adEventListener);
    }

    /**
     * 加载原生Feed广告，指定宽高
     */
    public static void loadNativeFeedWithSize(Activity activity, int orientation, ViewGroup container, int width, int height, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        // Always passes true for ajustPadding, so clicks on ads loaded through this path empty the
        // container.
        loadNativeFeedInternal(activity, orientation, container, true, width, height, title, adEventListener);
    }

    /**
     * 加载原生Feed广告，宽高未指定时按屏幕宽度计算
     */
    public static void loadNativeFeedInternal(Activity activity, int orientation, ViewGroup container, boolean ajustPadding, int width, int height, String title, QfqAdLoader.QfqFeedCallback adEventListener) {
        // A missing or finishing activity returns silently; the container is not null-checked and
        // is dereferenced once the ad shows.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        // Default width is screen width minus 76dp; for example a 1080px screen at density 3 gives
        // 1080 - 228 = 852.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);
        }
        if (height <= 0) {
            // Missing height becomes half the width, so the 852 example gets 426, a 2:1 slot.
            height = width / 2;
        }
        if (TextUtils.isEmpty(title)) {
            title = activity.getClass().getSimpleName();
        }
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(width, height)
                .userId(AppHelper.getDeviceToken())
                .build();

        // Native feeds are requested through the splash provider; the ad object delivered in
        // onAdShow is then bound as a native ad.
        SplashAdProvider adProvider = AdSdk.getAdFactory()
                .createSplash(config, activity);
        if (adProvider == null) {
            if (adEventListener != null) {
                adEventListener.onAdError(404, "no adloader");
            }
            return;
        }
        // The listener is attached only inside the ready callback passed to loadSplash, so no
        // events are delivered to it before that callback runs.
        adProvider.loadSplash(() -> {
            adProvider.setListener(new SplashAdProvider.SplashAdListener() {
                @Override
                public <T> void onAdShow(T ad) {
                    // The container is made visible before binding so the bound views can be laid
                    // out.
                    if (container.getVisibility() != View.VISIBLE) {
                        container.setVisibility(View.VISIBLE);
                    }
                    // The shown ad is cast to GMNativeAd; any other type delivered by the provider
                    // throws ClassCastException here. The listener is dereferenced without a null
                    // check here and in onError, so a null listener is only tolerated on the
                    // no-provider path.
                    NativeAdBinder.bindNativeAd(activity, orientation, container, (GMNativeAd) ad, adEventListener);
                    adEventListener.onAdShow();
                    // Native-feed callbacks additionally receive the ad object after the plain
                    // onAdShow.
                    if (adEventListener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                        ((QfqAdLoader.QfqNativeFeedCallback) adEventListener).onAdShow(ad);
                    }
                }

                @Override
                public void onAdClicked() {
                    // ajustPadding is reused as the switch that empties the container on click.
                    if (ajustPadding) {
                        container.removeAllViews();
                    }
                    // Feed listeners are asked to refresh after a click, typically to load the
                    // next ad.
                    if (adEventListener instanceof FeedAdListener) {
                        ((FeedAdListener) adEventListener).refreshFeed();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    adEventListener.onAdError(i, s);
                }
            });
        });
        ScreenStatusChecker.clearView(container);
    }

    /**
     * 加载Draw广告
     */
    public static void loadBanner(Activity activity, String title, ViewGroup container, DrawAdProvider.DrawAdListener adEventListener) {
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity), 0)
                .userId(AppHelper.getDeviceToken())
                .build();

        // Draw ads use the full screen width with height 0; there is no null check on the activity
        // before this factory call.
        DrawAdProvider drawAd = AdSdk.getAdFactory().createDraw(config, activity);
        if (drawAd == null) {
            if (adEventListener != null) {
                adEventListener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }
        // The draw listener is passed straight through, so the caller receives the provider's
        // events unchanged.
        drawAd.loadAd(container, adEventListener);
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Released only on ON_DESTROY of a ComponentActivity, as in loadFeed.
                        source.getLifecycle().removeObserver(this);
                        drawAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAd(Activity activity, int isLarge, String title, boolean isCanCloseWhenError) {
        // Passes false for isCanCloseWhenError, so the empty listener is never reached; the popup
        // activity path is taken instead.
        loadInteractionAdInternal(activity, isLarge, title, isCanCloseWhenError, new NativeAdProvider.NativeAdListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String message) {
            }
        });
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteractionAdInternal(Activity activity, int isLarge, String title, boolean isCanCloseWhenError, NativeAdProvider.NativeAdListener listener) {
        // Mended slip (B.md section 5): the two branches were swapped, and the popup branch went
        // to AppHelper.openSettings (the system settings page), so with isCanCloseWhenError no ad
        // was loaded and the listener was never called. The callers passing true
        // (UserCenterFragment, AdLoaderAdapter, MediationAdPlugin) hand a listener that must hear
        // show/dismiss/error, so the ad is loaded here for it; the others (loadInteractionAd with
        // false, whose listener is empty) get the AdInteractionActivity popup, which shows the ad
        // and closes itself on click, dismiss or error.
        if (isCanCloseWhenError) {
            // Only the title is set, so the first attempt uses plain createNative and an error
            // leads to exactly one backup retry inside loadInteraction.
            AdRequestBuilder builder = new AdRequestBuilder().setTitle(title);
            loadInteraction(activity, isLarge, builder, listener);
        } else {
            AdInteractionActivity.start(activity, isLarge, title);
        }
    }

    /**
     * 加载插屏广告
     */
    public static void loadInteraction(Activity activity, int isLarge, AdRequestBuilder requestBuilder, NativeAdProvider.NativeAdListener listener) {
        // requestBuilder must be non-null; it is dereferenced without a check and is mutated by
        // the retry below.
        String title = requestBuilder.getTitle();
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .interactionType(isLarge)
                .build();

        NativeAdProvider interstitialAdLoader = null;
        // Both description and landing URL must be non-empty for the with-params native factory;
        // the retry sets both, so the second attempt always takes this branch.
        if (!TextUtils.isEmpty(requestBuilder.getDescription()) && !TextUtils.isEmpty(requestBuilder.getLandingUrl())) {
            interstitialAdLoader = AdSdk.getAdFactory().createNativeWithParams(config, activity);
        } else {
            interstitialAdLoader = AdSdk.getAdFactory().createNative(config, activity);
        }
        if (interstitialAdLoader == null) {
            if (listener != null) {
                // A missing provider is reported as 404 without any retry, even on the first
                // attempt.
                listener.onError(404, "no adloader");
            }
            return;
        }
        // No container is passed; the provider displays the interstitial on its own.
        interstitialAdLoader.loadAd(null, new NativeAdProvider.NativeAdListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                // 未设置描述时换用备用渠道重新加载
                if (TextUtils.isEmpty(requestBuilder.getDescription())) {
                    // After these values are set the description is non-empty, so a second error
                    // goes to the listener instead of looping; a caller that sets a description up
                    // front gets no retry at all.
                    requestBuilder.setDescription("back_channel");
                    requestBuilder.setLandingUrl("error_channel");
                    loadInteraction(activity, isLarge, requestBuilder, listener);
                } else {
                    if (listener != null) {
                        listener.onError(code, message);
                    }
                }
            }
        });
    }

    /**
     * 按广告位加载激励视频广告
     */
    public static void loadVideoByCode(Activity activity, String adCode, VideoCallback listener) {
        // Only the title is set; every other builder field keeps its default, so whether a backup
        // retry can happen depends on the builder's default preload value.
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        requestBuilder.setTitle(adCode);
        loadRewardedVideo(activity, requestBuilder, listener);
    }

    /**
     * 根据类型加载激励或全屏视频广告，类型5为全屏视频
     */
    public static void loadVideoByType(Activity activity, int type, String adCode, VideoCallback adCallbacks) {
        // Type 5 selects the full-screen video; any other value falls through to a rewarded video.
        loadVideoWithFlag(activity, type == 5, adCode, adCallbacks);
    }

    /**
     * 根据广告类型加载激励或全屏视频广告
     *
     * @param activity    Activity context
     * @param isFullSize  是否加载全屏视频广告
     * @param adCode      Ad code
     * @param adCallbacks Ad callback
     */
    public static void loadVideoWithFlag(Activity activity, boolean isFullSize, String adCode, VideoCallback adCallbacks) {
        if (isFullSize) {
            loadFullScreenVideoByCode(activity, adCode, adCallbacks);
        } else {
            loadVideoByCode(activity, adCode, adCallbacks);
        }
    }

    /**
     * 根据广告请求类型加载激励或全屏视频广告
     */
    public static void loadVideoOrFullScreen(Activity visActivity, AdRequestBuilder requestBuilder, VideoCallback adCallbacks) {
        // Orientation 5 means full-screen here, mirroring the type code used by loadVideoByType.
        if (requestBuilder.getOrientation() == 5) {
            loadFullScreenVideo(visActivity, requestBuilder, adCallbacks);
        } else {
            loadRewardedVideo(visActivity, requestBuilder, adCallbacks);
        }
    }

    /**
     * 加载激励视频广告
     */
    public static void loadRewardedVideo(Activity activity, AdRequestBuilder requestBuilder, VideoCallback adCallbacks) {
        // Missing inputs are reported as a failed response with a null id so the caller always
        // hears back.
        if (activity == null || requestBuilder == null) {
            if (adCallbacks != null) {
                adCallbacks.onResponse(false, null);
            }
            return;
        }
        String title = requestBuilder.getTitle();
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .orientation(requestBuilder.getVideoOrientation())
                .build();

        RewardAd rewarded = null;
        // Either value missing selects plain createReward; only when both are present are the
        // landing URL and description handed to the with-params factory.
        if (TextUtils.isEmpty(requestBuilder.getDescription()) || TextUtils.isEmpty(requestBuilder.getLandingUrl())) {
            rewarded = AdSdk.getAdFactory().createReward(config, activity);
        } else {
            rewarded = AdSdk.getAdFactory().createRewardWithParams(config, requestBuilder.getLandingUrl(), requestBuilder.getDescription(), activity);
        }
        if (rewarded == null) {
            if (adCallbacks != null) {
                adCallbacks.onResponse(false, null);
            }
            return;
        }
        // Results map to onResponse: true with the reward id on reward verification, false with
        // null on error or a failed backup; a skip only calls onVideoSkip.
        AdActionListener adListener = new AdActionListener() {
            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (adCallbacks != null) {
                    // VideoShowCallback is checked first, so a callback implementing both
                    // interfaces only gets the no-argument onVideoShow.
                    if (adCallbacks instanceof VideoShowCallback) {
                        ((VideoShowCallback) adCallbacks).onVideoShow();
                    } else if (adCallbacks instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) adCallbacks).onVideoShow(info);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adCallbacks != null) {
                    adCallbacks.onVideoSkip();
                }
            }

            @Override
            public void onRewardVerify(String id) {
                super.onRewardVerify(id);
                if (adCallbacks != null) {
                    adCallbacks.onResponse(true, id);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Plain errors never retry; only onErrorWithBackup below can start a second
                // attempt.
                if (adCallbacks != null)
                    adCallbacks.onResponse(false, null);
            }

            @Override
            public void onErrorWithBackup(int code, String message, String backLanding, String backDescription) {
                super.onErrorWithBackup(code, message, backLanding, backDescription);
                // Retry requires preload plus non-empty backup values from the SDK; preload is
                // cleared first so a builder retries at most once, after which failures are
                // reported as false.
                if (requestBuilder.isPreload() && !TextUtils.isEmpty(backLanding) && !TextUtils.isEmpty(backDescription)) {
                    requestBuilder.setLandingUrl(backLanding);
                    requestBuilder.setDescription(backDescription);
                    requestBuilder.setPreload(false);
                    loadRewardedVideo(activity, requestBuilder, adCallbacks);
                } else {
                    if (adCallbacks != null) {
                        adCallbacks.onResponse(false, null);
                    }
                }
            }
        };
        RewardAd finalRewarded = rewarded;
        // Loading and showing happen in one call; the skippable flag from the builder is
        // forwarded.
        finalRewarded.showAd(adListener, requestBuilder.isSkippable());
    }

    /**
     * 全屏视频广告加载，出错且允许时使用备用渠道重试
     */
    public static void loadFullScreenVideo(Activity activity, AdRequestBuilder requestBuilder, VideoCallback listener) {
        if (activity == null || requestBuilder == null) {
            // A missing activity or builder is logged and reported as failure with a null id.
            Log.e(TAG, "activity is null");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String title = requestBuilder.getTitle();
        // Local copy of the class tag that shadows the field with the same value.
        String TAG = AdLoadHelper.TAG;
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .orientation(requestBuilder.isVertical() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdProvider fullScreen = null;
        // Same branch rule as loadFeed: both values non-empty pick the with-params factory, which
        // the "backup" retry below relies on.
        if (!TextUtils.isEmpty(requestBuilder.getDescription()) && !TextUtils.isEmpty(requestBuilder.getLandingUrl())) {
            fullScreen = AdSdk.getAdFactory().createFullScreenWithParams(config, activity);
        } else {
            fullScreen = AdSdk.getAdFactory().createFullScreen(config, activity);
        }
        if (fullScreen == null) {
            Log.e(TAG, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        // The full-screen provider shows directly; unlike loadRewardedVideo, errors arrive only
        // through onError.
        fullScreen.showAd(new AdLoader() {
            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (listener != null) {
                    if (listener instanceof VideoShowCallback) {
                        ((VideoShowCallback) listener).onVideoShow();
                    } else if (listener instanceof VideoShowInfoCallback) {
                        ((VideoShowInfoCallback) listener).onVideoShow(info);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // One retry with "backup" values when preload is set; preload is cleared first, so
                // the recursive call reports a second failure as false.
                if (requestBuilder.isPreload()) {
                    requestBuilder.setPreload(false);
                    requestBuilder.setDescription("backup");
                    requestBuilder.setLandingUrl("backup");
                    loadFullScreenVideo(activity, requestBuilder, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }


            @Override
            public void onRewardVerify(String id) {
                super.onRewardVerify(id);
                if (listener != null) {
                    // Reward verification is reported as success with the id, matching the
                    // rewarded path.
                    listener.onResponse(true, id);
                }
            }
        });
    }

    /**
     * 按广告位加载全屏视频广告
     */
    public static void loadFullScreenVideoByCode(Activity activity, String adCode, VideoCallback listener) {
        AdRequestBuilder requestBuilder = new AdRequestBuilder();
        // Only the title is set, so retry behaviour depends on the builder's default preload
        // value.
        requestBuilder.setTitle(adCode);
        loadFullScreenVideo(activity, requestBuilder, listener);
    }

    /**
     * 加载全屏视频广告
     */
    public static void warmUpAd(Activity activity, String adCode, boolean isVertical) {
        // isVertical is not used; the third argument is the literal true.
        AdSdk.getFullScreenProvider().loadFullScreen(activity, adCode, true);
    }

    /**
     * CPU联盟广告
     */
    public static void loadCpuAd(Activity activity, ViewGroup adContainerView, String adPlaceId, QfqAdLoader.QfqCpuAdCallback callback) {
        // Fixed width of 1022 passed to the content view when the caller gives none.
        loadCpuAdInternal(activity, adContainerView, adPlaceId, 1022, callback);
    }

    /**
     * CPU联盟广告
     */
    public static void loadCpuAdInternal(Activity activity, ViewGroup adContainerView, String adPlaceId, int adWidth, QfqAdLoader.QfqCpuAdCallback cpuCallback) {
        // 16位随机用户ID
        String customUserId = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        // A random UUID has 32 hex digits after the hyphens are removed; the first 16 are kept, so
        // each call sends a new id.
        CPUWebAdRequestParam.Builder builder = new CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR);
        CPUWebAdRequestParam adRequestParam = builder.setCustomUserId(customUserId).build();
        // The view is created with the listener already attached, so errors and impressions from
        // requestData reach the callback.
        final CpuAdView mCircleAdview = new CpuAdView(activity, adPlaceId, adWidth, adRequestParam, new CpuAdView.CpuAdViewInternalStatusListener() {

            @Override
            public void loadDataError(String message) {
                if (cpuCallback != null) {
                    // Load errors are reported with code 0 and the view's message; clicks and
                    // content events are not forwarded.
                    cpuCallback.onAdError(0, message);
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdImpression(String message) {
                if (cpuCallback != null) {
                    cpuCallback.onAdShow();
                }
            }

            @Override
            public void onContentImpression(String message) {
            }

            @Override
            public void onContentClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> lpcustomEventCallBackparam) {
                // Values are appended only when they have the expected type, String for type,
                // contentId and act and Integer for the video and scroll numbers, so other types
                // are silently skipped.
                if (lpcustomEventCallBackparam != null) {
                    Object feedtypeObject = lpcustomEventCallBackparam.get("type");
                    Object contentIdObject = lpcustomEventCallBackparam.get("contentId");
                    Object actObject = lpcustomEventCallBackparam.get("act");
                    Object vdurationObject = lpcustomEventCallBackparam.get("vduration");
                    Object vprogressObject = lpcustomEventCallBackparam.get("vprogress");
                    Object webContentHObject = lpcustomEventCallBackparam.get("webContentH");
                    Object webScroolYObject = lpcustomEventCallBackparam.get("webScroolY");

                    StringBuilder sb = new StringBuilder();
                    if (feedtypeObject instanceof String) {
                        sb.append("type = ").append(feedtypeObject);
                    }
                    if (contentIdObject instanceof String) {
                        sb.append(",contentId = ").append(contentIdObject);
                    }
                    if (actObject instanceof String) {
                        sb.append(",act =  ").append(actObject);
                    }
                    if (vdurationObject instanceof Integer) {
                        sb.append(",vduration =  ").append(vdurationObject);
                    }
                    if (vprogressObject instanceof Integer) {
                        sb.append(",vprogress = ").append(vprogressObject);
                    }
                    if (webContentHObject instanceof Integer) {
                        sb.append(", webContentH = ").append(webContentHObject);
                    }
                    if (webScroolYObject instanceof Integer) {
                        sb.append(",webScroolY = ").append(webScroolYObject);
                    }
                }
            }
        });
        // Data is requested first, then the container is emptied so this content view becomes its
        // only child.
        mCircleAdview.requestData();
        adContainerView.removeAllViews();
        adContainerView.addView(mCircleAdview);
    }

    /**
     * 加载对话框广告
     */
    public static void loadFeedWithParam(Activity activity, String title, AdRewardInfo adRewardInfo, MessageCallback msgCallback) {
        // adRewardInfo must be non-null: its reward type selects the dialog type and its
        // toString() becomes the message, which also feeds the callback key.
        loadPopWindow(activity, title, adRewardInfo.getRewardType(), adRewardInfo.toString(), msgCallback);
    }


    public static void loadFeedSimple(Activity activity, AdRewardInfo adRewardInfo) {
        // A null title means the dialog is not cached and is dismissed on close; a null callback
        // means nothing is registered in callbackMap.
        loadFeedWithParam(activity, null, adRewardInfo, null);
    }

    /**
     * 加载启动广告
     */
    public static void loadSplash(Activity activity, ViewGroup adContainer, String adCode, QfqAdLoader.QfqSplashGoCallback listener) {
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // 使用工厂创建Splash广告加载器
        SplashAdLoader splashAdProvider = AdSdk.getAdFactory()
                .createSplashLoader(config, activity);

        // The listener is null-checked only here; the callbacks below call it directly, so a null
        // listener fails once the ad loads.
        if (splashAdProvider == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }

        // 加载广告
        splashAdProvider.loadAd(adContainer, new SplashAdLoader.SplashAdCallback() {
            @Override
            public void onAdShow(String adType, String adNetwork) {

            }

            @Override
            public void onAdClicked() {
                listener.onClick();
            }

            @Override
            public void onTimeout() {
                // Timeout and skip both end the splash as a close.
                listener.onClose();
            }

            @Override
            public void onAdSkip() {
                listener.onClose();
            }

            @Override
            public void onError(int code, String message, String adNetwork) {
                // The error code, message and network are dropped; the caller only receives
                // onError().
                listener.onError();
            }

        });
        if(activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        // Splash loaders are released on ON_DESTROY, the same as the feed and draw
                        // providers.
                        splashAdProvider.destroy();
                    }
                }
            });
        }
    }

    /**
     * 通用的showDialog加载入口，只关心内容
     */
    public static void loadPopWindow(Activity activity, String title, int type, String messageStr, MessageCallback callback) {
        // activity must be non-null since its class name is read. A non-empty title reuses the
        // dialog cached for this activity class and title; an empty title gets a fresh dialog from
        // AppHelper.createAdapter on every call.
        TokenDialog loader = null;
        if (!TextUtils.isEmpty(title) && dialogCache.containsKey(activity.getClass().getName() + title)) {
            loader = dialogCache.get(activity.getClass().getName() + title);
        } else {
            loader = AppHelper.createAdapter();
        }
        TokenDialog dialogRef = loader;
        if (!TextUtils.isEmpty(title)) {
            String activityName = activity.getClass().getName();
            String key = activityName + title;
            // The first dialog stored under a key is kept, so the cache never replaces an entry
            // while it exists.
            if (!dialogCache.containsKey(key)) {
                dialogCache.put(key, loader);
            }
            // One cleanup observer per activity class: on destroy it dismisses and drops every
            // cached dialog whose key starts with that class name, and frees the name so a later
            // activity of that class registers again.
            if (!observedActivities.containsKey(activityName) && activity instanceof ComponentActivity) {
                observedActivities.put(activityName, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(activityName);
                            Iterator<Map.Entry<String, TokenDialog>> iterator = dialogCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, TokenDialog> map = iterator.next();
                                if (map.getKey().startsWith(activityName)) {
                                    map.getValue().dismiss();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }
        // 状态监听
        String key = title + messageStr.hashCode();
        if (callback != null) {
            callbackMap.put(key, callback);
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            source.getLifecycle().removeObserver(this);
                            // Removes only if the map still holds this exact callback, so a newer
                            // callback stored under the same key survives an older activity's
                            // destroy.
                            if (callbackMap.get(key) == callback) {
                                callbackMap.remove(key);
                            }
                        }
                    }
                });
            }
        }
        loader.showDialog(activity, type, messageStr, new TokenDialog.DialogCallback() {
            @Override
            public void onDialogClose() {
                // The callback fires at most once, with an empty message on close, because it is
                // removed after the first close or button click.
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onMessage("");
                    callbackMap.remove(key);
                }
                // Untitled dialogs are not cached, so they are dismissed here; titled dialogs stay
                // in dialogCache for reuse.
                if (TextUtils.isEmpty(title) && dialogRef != null) {
                    dialogRef.dismiss();
                }
            }

            @Override
            public void onDialogButtonClick(String data, String token) {
                // The button's data is saved before the caller is notified; a null or empty token
                // is delivered as "".
                AppHelper.saveConfig(data);
                if (callbackMap.containsKey(key)) {
                    callbackMap.get(key).onMessage(TextUtils.isEmpty(token) ? "" : token);
                    callbackMap.remove(key);
                }
            }
        });
    }

    public static void loadVideoWithDialog(Activity activity, int type, String title, String tip, String btn, VideoCallback callback) {
        // Dialog type 2 carries the tip and button texts; the description, number and unit are
        // unused for this type.
        loadVideoWithDialogInternal(activity, 2, type, title, null, 0, null, tip, btn, callback);
    }

    /**
     * 带前置描述的视频弹窗广告
     */
    public static void loadVideoWithPreDesc(Activity activity, int type, String title, String desc, int countdown, String unit, VideoCallback callback) {
        // Dialog type 1 carries a pre-description with a number and unit; tip and button stay
        // null.
        loadVideoWithDialogInternal(activity, 1, type, title, desc, countdown, unit, null, null, callback);
    }


    /**
     * 组装弹窗配置并展示视频弹窗广告
     */
    private static void loadVideoWithDialogInternal(Activity activity, int dialogType, int type, String title, String desc, int number, String unit, String tip, String btn, VideoCallback callback) {
        // A missing activity is reported as a failed response so the caller always gets a result.
        if (activity == null) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Builds {"adConfig":{"time":3,"adType":type,"adCode":title}, plus "textInfo" for type 1
        // or "text1"/"text2" for type 2, plus "accountInfo"}; any other dialogType gets neither
        // text section.
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonAdConfig = new JsonObject();
        jsonAdConfig.addProperty("time", 3);
        jsonAdConfig.addProperty("adType", type);
        jsonAdConfig.addProperty("adCode", title);
        jsonObject.add("adConfig", jsonAdConfig);

        if (dialogType == 1) {
            JsonObject jsonTextInfo = new JsonObject();
            jsonTextInfo.addProperty("preDesc", desc);
            jsonTextInfo.addProperty("number", number);
            jsonTextInfo.addProperty("unit", unit);
            jsonObject.add("textInfo", jsonTextInfo);
        }
        if (dialogType == 2) {
            jsonObject.addProperty("text1", tip);
            jsonObject.addProperty("text2", btn);
        }

        JsonObject jsonAccount = new JsonObject();
        //金币
        int coin = UserManager.getInstance().getCoin();
        // Coins are shown with their value at 10000 coins per unit; for example 12345 coins gives
        // 1.2345, printed as "12345≈1.2元". Locale.ENGLISH keeps the decimal point a dot.
        jsonAccount.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coin, coin / 10000.f));
        jsonObject.add("accountInfo", jsonAccount);
        // A new dialog provider is created per call and is dismissed by whichever callback fires.
        DialogAdProvider dialog = AppHelper.createLoader();
        dialog.showDialog(activity, dialogType, jsonObject.toString(), new DialogAdProvider.DialogListener() {
            @Override
            public void onDialogClose() {
                // Closing the dialog reports true with a null id, while the dialog action below
                // reports false.
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String data) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Returns the live static map, not a copy, so changes made by callers affect the cache and the
     * cleanup above.
     */
    public static Map getDialogCache() {
        return dialogCache;
    }

    public static Map getCallbacks() {
        return callbackMap;
    }

    public static String getTag() {
        return TAG;
    }

    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static void loadFullInteraction(Activity activity, AdRequestBuilder requestBuilder, AdResponseCallback callback) {
        // Missing inputs are reported as onResponse(false) without loading.
        if (activity == null || requestBuilder == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        String title = requestBuilder.getTitle();
        // 创建广告配置
        AdConfig3 config = new AdConfig3.Builder()
                .adCode(title)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .build();

        // Fixed 1080x1920 size; unlike most loaders here, this path has no backup retry and no
        // lifecycle-based destroy.
        InterstitialAdProvider interstitialAdProvider = AdSdk.getAdFactory().createInterstitial(config, activity);
        if (interstitialAdProvider == null) {
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }

        // The container comes from the builder and may be null; the provider decides how to show
        // the ad.
        interstitialAdProvider.loadAd(requestBuilder.getContainer(), new InterstitialAdProvider.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                // Dismissal counts as success; show is forwarded separately through onAdShow and
                // clicks are ignored.
                if (callback != null) {
                    callback.onResponse(true);
                }
            }

            @Override
            public void onError(int code, String message, String adtype, String adVendorCode) {
                // Any error is reported to the caller only as onResponse(false).
                String errorMessage = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                if (callback != null) {
                    callback.onResponse(false);
                }
            }
        });
    }
}
