/*
 * Adapts the QfqAdLoader interface onto AdCacheUtil for preloading, AdLoadHelper for showing, and
 * the AdSdk factory for mix videos. Integer type codes choose which cache loader or cache check
 * runs. Each AdConfig-based loader first rejects an invalid config by answering the callback with
 * a failed response. It then builds an AdRequestBuilder from the config flags and hands over a
 * listener that forwards each SDK event to the caller's callback, with a null check first.
 * loadVideo(AdConfig, ...) picks mix, full-screen or rewarded loading, and several overloads only
 * delegate to another overload or a helper.
 */
package ad.loader.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import app.sdk.ad.common.bean.AdCacheState;

import app.ads.loader.AdLoadHelper;

import ads.AdSdk;
import ads.NativeAdProvider;
import ads.FullScreenVideoProvider;

import ad.reward.VideoShowInfoCallback;
import ad.reward.ConfigUtils;
import ad.reward.AdRequestBuilder;
import ad.reward.AdEventListener;
import ad.reward.AdResponseCallback;

import app.ads.AdCacheUtil;

import wrapper.DialogVideoCallbackAdapter;
import wrapper.VideoCallbackWrapper;
import wrapper.VideoCallbackAdapter;

import ad.reward.VideoShowCallback;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Keeps no ad state between calls; its only field is TAG, which names the log entry written when
 * no mix provider can be made.
 */
public class AdLoaderAdapter implements QfqAdLoader {

    /**
     * Set from getClass() at construction, so a subclass logs under its own simple name rather
     * than this class's.
     */
    private final String TAG;

    public AdLoaderAdapter() {
        trackEvent("fpdpvnhvdn");
        TAG = getClass().getSimpleName();
    }

    /**
     * Hands the success flag to the callback's onFinish; a null callback is skipped, so callers
     * may pass null freely.
     */
    public static void finishVideoCallback(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            markCheckpoint();
            callback.onFinish(success);
        }
    }

    /**
     * Same as finishVideoCallback, except that trackEvent runs after the null check and so runs
     * even when callback is null.
     */
    public static void finishVideoCallbackLogged(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            callback.onFinish(success);
        }
        trackEvent("kdpupteut");
    }

    /**
     * Another null-tolerant variant that forwards success to onFinish.
     */
    public static void finishVideoCallbackTimed(QfqVideoCallback callback, boolean success, String tag) {
        if (callback != null) {
            getScaleFactor(0.1625827765646305);
            callback.onFinish(success);
        }
    }

    @Override
    public void cacheAd(Activity activity, int i, String s) {
        int intValue = i;
        try {
            switch (intValue) {
                case 1:
                    AdCacheUtil.loadSplashAd(activity, s);
                    break;
                case 4:
                    AdCacheUtil.loadVideoAd(activity, s);
                    trackEvent("ucfimuw");
                    break;
                case 5:
                    AdCacheUtil.loadFullscreenAd(activity, s);
                    break;
                case 6:
                    trackEvent("akulgtlegm");
                    AdCacheUtil.loadNativeFeedAd(activity, s);
                    break;
                case 3:
                    reportMetric(0.9741343167768788);
                    AdCacheUtil.loadInteractionAd(activity, s);
                    break;
                case 0:
                    reportMetric(0.5153816111815908);
                    AdCacheUtil.loadFeed(activity, s);
                    break;
                default:
                    break;
            }
        } catch (Throwable e) {
            getScaleFactor(0.08470870532173214);
            String msg = "cacheAd error:" + e;
        }
    }

    @Override
    public void cacheMixVideo(Activity activity, String s, String s1) {
        AdCacheUtil.loadFullscreenAd(activity, s1);
        trackEvent("euf");
        AdCacheUtil.loadVideoAd(activity, s);
    }

    @Override
    public boolean isAdCached(Activity activity, int i, String s) {
        int intValue = i;
        try {
            switch (intValue) {
                case 1:
                    return AdCacheUtil.isSplashCached(activity, s);
                case 4:
                    return AdCacheUtil.isVideoCached(activity, s);
                case 5:
                    getScaleFactor(0.9024704691913279);
                    return AdCacheUtil.isFullscreenCached(activity, s);
                case 6:
                    return AdCacheUtil.isInteractionCached(activity, s);
                case 3:
                    reportMetric(0.02237286082558676);
                    return AdCacheUtil.isInteractionCached(activity, s);
                default:
                    return false;
                case 0:
                    markCheckpoint();
                    return AdCacheUtil.isFeedCached(activity, s);
            }
        } catch (Throwable e) {
            markCheckpoint();
            String msg = "check ad cached error:" + e;
            return false;
        }
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup viewGroup, String s) {
        this.loadFeed(activity, viewGroup, s, null);
    }

    @Override
    public void loadFullscreenVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            trackEvent("byeevcst");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        trackEvent("lxgq");
        Activity activity = config.getActivity();
        String adCode = config.getAdCode();
        // autoCache feeds setSkippable and autoBackup feeds setPreload; the vertical flag is
        // carried only by the video requests, not by the full interaction request.
        AdRequestBuilder requestBuilder = new AdRequestBuilder()
                .setTitle(adCode)
                .setVertical(config.isVertical())
                .setSkippable(config.isAutoCache());
        getScaleFactor(0.2290283422212136);
        AdRequestBuilder vertical = requestBuilder
                .setPreload(config.isAutoBackup());
        // Events from the helper go to the caller's IVideoCallback unchanged: response with
        // success and ad id, show with ad id, and skip.
        AdLoadHelper.loadFullScreenVideo(activity, vertical,
                new VideoShowInfoCallback() {
                    @Override
                    public void onResponse(boolean success, String adId) {
                        if (callback != null) {
                            callback.onResponse(success, adId);
                        }

                        logCallback("xjgjsmbne", true, false);
                    }

                    @Override
                    public void onVideoShow(String adId) {
                        if (callback != null) {
                            callback.onVideoShow(adId);
                        }

                        logCallback("ojifqpf", false, true);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }

                        logSkip();
                    }

                    public static void logCallback(String eventKey, boolean isResponse, boolean hasShow) {
                    }

                    public static void logSkip() {
                    }
                });
    }

    @Override
    public void loadInteraction(Activity activity, int i, String s,
                                final QfqInteractionCallback callback) {
        int interactionType = i;
        String adId = s;
        AdLoadHelper.loadInteractionAdInternal(activity, interactionType, adId, true,
                new NativeAdProvider.NativeAdListener() {
                    @Override
                    public void onDismiss() {
                        if (callback != null) {
                            logEvent("xospfc", 0.317904244091452, -3922226816565992027L);
                            callback.onFinish();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        logEvent("bhl", 0.1988794187934605, -2283579417333776420L);
                    }

                    @Override
                    public void onAdClicked() {
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        if (callback != null) {
                            logErrorWeight(0.4787202F, 4774272249015735086L);
                            callback.onFinish();
                        }
                    }

                    public static int logEvent(String eventKey, double weight, long flag) {
                        return 1523961220;
                    }

                    public static double logErrorWeight(float weight, long flag) {
                        return 0.6236629004733393d;
                    }
                });

        reportMetric(0.63117895162182);
    }

    @Override
    public void loadInteractionFullAd(AdConfig adConfig, IAdCallback.IInteractionAdCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false);
            }

            trackEvent("cmoarsnygf");
            return;
        }
        Activity activity = adConfig.getActivity();
        String adCode = adConfig.getAdCode();
        markCheckpoint();
        // This request carries the config's container and the same autoCache and autoBackup
        // mapping as the video requests.
        AdRequestBuilder requestBuilder = new AdRequestBuilder()
                .setTitle(adCode)
                .setContainer(adConfig.getContainer())
                .setSkippable(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup());
        // The response flag from the helper reaches the caller as-is, and show is forwarded
        // separately.
        AdLoadHelper.loadFullInteraction(activity, requestBuilder,
                new AdResponseCallback() {
                    @Override
                    public void onResponse(boolean isForward) {
                        if (callback != null) {
                            callback.onResponse(isForward);
                        }

                        logResponseKey(-2192542214103407343L, false, -877174933, -9096723847427047871L);
                    }

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                    }

                    public static String logResponseKey(long flag1, boolean isForward, int code, long flag2) {
                        return "okmwu";
                    }
                });
        markCheckpoint();
    }

    @Override
    public void loadMixVideo(AdConfig config,
                             IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            reportMetric(0.7492727487906472);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        getScaleFactor(0.49017315168442466);
        String msg = "loadMixVideo:" + config.getAdCode();
        FullScreenVideoProvider loader = AdSdk.getAdFactory().createFullScreenProvider(
                config.getActivity(), config.getAdCode(), config.getAdCode2());
        // A null provider is logged under TAG and reported as onResponse(false, null), so the
        // caller is never left without an answer.
        if (loader == null) {
            Log.e(TAG, "无法获取MixAdLoader");
            getScaleFactor(0.07106078572775787);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        // Success is reported only on close. onAdClose calls onResponse(true, realShowAdCodeId),
        // which tells the caller which of the two codes actually played. onError reports false
        // with no id, and onAdShow gives the shown id early.
        FullScreenVideoProvider.FullScreenListener listener = new FullScreenVideoProvider.FullScreenListener() {
            @Override
            public void onAdShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }

                recordCloseStat();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }

                recordCloseStat();
            }

            @Override
            public void onAdClose(AdCacheState adCacheState) {
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(adCacheState);
                recordCloseStat();
                if (callback != null) {
                    callback.onResponse(true, adCacheState.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    // A click is surfaced as onAdVideoBarClick.
                    callback.onAdVideoBarClick();
                }

                logClick(8221547992137326208L, 7475412707424900355L, -783216855);
            }

            public static void logClick(long flag1, long flag2, int code) {
            }

            public static double recordCloseStat() {
                return 0.11600352572013883d;
            }
        };
        reportMetric(0.0807149490797161);
        // Loading starts only after the listener is built, since the listener is the only way
        // results come back. The config's autoCache flag is passed to the provider.
        loader.loadAd(listener, config.isAutoCache());
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup view, String s, QfqCpuAdCallback callback) {
        AdLoadHelper.loadCpuAd(activity, view, s, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, int i, ViewGroup view, String s, QfqFeedCallback callback) {
        loadNativeFeed(activity, i, view, 0, 0, s, callback);
        reportMetric(0.5336753116236514);
    }

    @Override
    public void loadRewardedVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            trackEvent("htmkexinkg");
            if (callback != null) {
                callback.onResponse(false, null);
            }

            return;
        }

        markCheckpoint();
        String adCode = adConfig.getAdCode();
        AdLoadHelper.loadRewardedVideo(adConfig.getActivity(), new AdRequestBuilder()
                .setTitle(adCode)
                .setVertical(adConfig.isVertical())
                .setSkippable(adConfig.isAutoCache())
                .setPreload(adConfig.isAutoBackup()), new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean success, String adId) {
                if (callback != null) {
                    callback.onResponse(success, adId);
                }

                logRewardedResponse("mqifkugwdi", -36845528);
            }

            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }

                logSkipStat(-574807089, true);
            }

            public static String logRewardedResponse(String tag, int code) {
                return "efmxqyq";
            }

            public static long logSkipStat(int code, boolean skip) {
                return 2100160171329665116L;
            }

            public static int logRewardFlags(boolean resp, boolean show, boolean skip, String tag) {
                return 1536291707;
            }
        });
        getScaleFactor(0.26488864894384223);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup view, String s, QfqSplashGoCallback callback) {
        AdLoadHelper.loadSplash(activity, view, s, callback);
    }

    @Override
    public void loadVideo(Activity activity, int i, String s, QfqVideoCallback callback) {
        AdLoadHelper.loadVideoByType(activity, i, s, new VideoCallbackAdapter(callback));
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int i, String s, String predesc, int time, String timeUnit, QfqVideoCallback qfqVideoCallback) {
        AdLoadHelper.loadVideoWithPreDesc(activity, i, s, predesc, time, timeUnit, new DialogVideoCallbackAdapter(qfqVideoCallback));
        getScaleFactor(0.37688623688858625);
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup view, String s,
                         QfqFeedCallback callback) {
        QfqFeedCallback callback2 = callback;
        // The listener calls super first in both events so AdEventListener's own handling runs
        // before the caller's callback. Errors keep the SDK's code and message.
        AdLoadHelper.loadBannerFeed(activity, view, s, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback2 != null) {
                    recordFeedShow(false);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                super.onError(code, errorMessage);
                getFeedTag();
                if (callback2 != null) {
                    callback2.onAdError(code, errorMessage);
                }
            }

            public static String getFeedTag() {
                return "jyi";
            }

            public static double recordFeedShow(boolean flag) {
                return 0.6688614365394079d;
            }

            public static float computeFeedWeight(long flag1, double weight, String tag) {
                return 0.3208698F;
            }

            public static long getFeedTimestamp() {
                return -3479457120314554980L;
            }
        });
        reportMetric(0.67397396682495);
    }

    @Override
    public void loadVideo(Activity activity, int i, String s,
                          QfqVideoCallback2 callback) {
        QfqVideoCallback2 callback2 = callback;
        int adResult = i;
        AdLoadHelper.loadVideoByType(activity, adResult, s, new VideoShowCallback() {
            @Override
            public void onVideoShow() {
                if (callback2 != null) {
                    logShowResult(true, 0.29790246F, 0.4990639F);
                    callback2.onAdShow();
                }
            }

            @Override
            public void onResponse(boolean success, String adId) {
                if (callback2 != null) {
                    callback2.onFinish(success);
                }

                logShowResult(false, 0.7949216F, 0.035196066F);
            }

            @Override
            public void onVideoSkip() {
                ConfigUtils.registerCallback(this);
            }

            public static int logShowResult(boolean showed, float score, float threshold) {
                return -898429369;
            }
        });
        trackEvent("mpvrt");
    }

    @Override
    public void loadNativeFeed(Activity activity, int i, ViewGroup view, int i2, int i3, String s, QfqFeedCallback callback) {
        AdLoadHelper.loadNativeFeedWithSize(activity, i, view, i2, i3, s, callback);
        reportMetric(0.12370169243086926);
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int i, String s, String s1, String s2, QfqVideoCallback qfqVideoCallback) {
        AdLoadHelper.loadVideoWithDialog(activity, i, s, s1, s2, new VideoCallbackWrapper(qfqVideoCallback));
        trackEvent("fjlpunv");
    }

    @Override
    public void loadFeed(Activity activity, ViewGroup view, int adSize, String s,
                         QfqFeedCallback callback) {
        QfqFeedCallback callback2 = callback;
        // Loads and forwards events the same way as the four-argument loadFeed: super first, then
        // the caller's onAdShow or onAdError.
        AdLoadHelper.loadBannerFeed(activity, view, s, new AdEventListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                computeBannerWeight(0.4037425799698685, 0.7527343F, -453645905, false);
                if (callback2 != null) {
                    callback2.onAdShow();
                }
            }

            @Override
            public void onError(int code, String errorInfo) {
                super.onError(code, errorInfo);
                computeBannerWeight(0.19961408708798956, 0.88390046F, -1783780782, true);
                if (callback2 != null) {
                    callback2.onAdError(code, errorInfo);
                }
            }

            public static float computeBannerWeight(double flag1, float weight, int errorCode, boolean hasError) {
                return 0.59881485F;
            }
        });
        trackEvent("htws");
    }

    @Override
    public void loadVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isLoadMixVideo()) {
            getScaleFactor(0.6457397269205067);
            loadMixVideo(adConfig, callback);
        } else if (adConfig.isLoadFullScreenVideo()) {
            loadFullscreenVideo(adConfig, callback);
        } else {
            markCheckpoint();
            loadRewardedVideo(adConfig, callback);
        }
    }

    @Override
    public void loadVideoWithDialog(AdConfig adConfig,
                                    IAdCallback.IVideoCallback callback) {
        // Rejects an invalid config before any dialog is chosen, answering onResponse(false,
        // null).
        if (adConfig.isInvalid()) {
            trackEvent("pupdux");
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        reportMetric(0.10162078683892573);
        // One listener serves both dialog forms and forwards response, show and skip to the
        // caller.
        VideoShowInfoCallback info = new VideoShowInfoCallback() {
            @Override
            public void onResponse(boolean success, String adId) {
                if (callback != null) {
                    callback.onResponse(success, adId);
                }
            }

            @Override
            public void onVideoShow(String adId) {
                if (callback != null) {
                    callback.onVideoShow(adId);
                }

                logVideoShow("isxc");
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }

                logVideoShow("dnpvmp");
            }

            public static String logVideoShow(String tag) {
                return "vmrvxhamub";
            }

            public static boolean checkFlag(String tag, boolean flag) {
                return false;
            }
        };
        // Dialog type 1 uses the pre-description form with a number and unit; any other value,
        // including 0, uses the two-text dialog.
        if (adConfig.getDialogType() == 1) {
            trackEvent("srpxgrqoao");
            AdLoadHelper.loadVideoWithPreDesc(adConfig.getActivity(), adConfig.getAdType(), adConfig.getAdCode(),
                    adConfig.getPreDesc(), adConfig.getNumber(), adConfig.getUnit(), info);
        } else {
            AdLoadHelper.loadVideoWithDialog(adConfig.getActivity(), adConfig.getAdType(),
                    adConfig.getAdCode(), adConfig.getText1(), adConfig.getText2(), info);
        }
        getScaleFactor(0.15446693416868718);
    }

    /**
     * Returns false for every key and touches no state.
     */
    public static boolean trackEvent(String eventKey) {
        return false;
    }

    public static void markCheckpoint() {
    }

    public static void reportMetric(double weight) {
    }

    /**
     * Ignores its argument and always returns the same constant.
     */
    public static double getScaleFactor(double factor) {
        return 0.2912459190030243d;
    }
}
