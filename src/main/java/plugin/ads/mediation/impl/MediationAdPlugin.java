/*
 * Turns each AdRequestBuilder into a load call, either on the factory from AdSdk.getAdFactory() or
 * on AdLoadHelper, and relays that loader's callbacks to the caller's AdCallbacks listener. Most
 * entry points first check builder.isActivityInvalid() and report failure without loading; the
 * video flows report failure as onResponse carrying SdkManager's isIgnoreAdOnDebug value. Two
 * pieces of state are shared across calls. bannerAdLoaders lets bindRewardListener reuse a draw
 * loader, and backupRetried limits the reload-with-new-titles fallback in bindShowListener,
 * bindSkipListener and bindClickListener to one retry per builder. bindTimeoutListener only picks
 * one of the three video flows, and loaders bound to a ComponentActivity are destroyed by
 * lifecycle observers on ON_DESTROY.
 */
package plugin.ads.mediation.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.sdk.ad.common.bean.AdCacheState;
import app.sdk.ad.common.bean.AdConfig3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import app.ads.loader.AdLoadHelper;
import app.splash.SplashManager;

import sdk.core.SdkManager;
import sdk.core.SplashAd2;
import sdk.core.SplashAdHelper;

import app.reward.AdRequestBuilder;
import app.reward.RewardDialogInfo;

import ads.AdSdk;
import ads.BannerAdProvider;
import ads.DialogAdProvider;
import ads.DrawAdProvider;
import ads.FullScreenVideoProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;

import app.util3.ScreenUtils2;

import app.analytics.AppHelper;

import video.FullScreenVideoListener;
import video.RewardVideoListener;

import app.ads3.AdCallbacks;
import app.ads3.MessageListener;

import app.callback.ImageLoadOptions;

import vch.qqf.common.loader.QfqAdLoader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad plugin.
 * Handles reward, feed, interaction, banner, fullscreen, and mixed ad types.
 */
public class MediationAdPlugin implements SplashAd2 {

    /**
     * Log tag, used when a video loader cannot be created in bindDismissListener and
     * bindClickListener.
     */
    private final String tag = getClass().getSimpleName();

    // Banner ad loaders cached per request, keyed by the request's hash code
    private Map<String, DrawAdProvider> bannerAdLoaders = new HashMap<>();

    // Requests that have already been reloaded once with backup titles
    private final Set<AdRequestBuilder> backupRetried = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Returns true for a null, finishing or destroyed activity. Only requestSplash uses it, since
     * that method receives a bare Activity instead of a builder.
     */
    private boolean isActivityFinished(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }

    /**
     * Loads an interstitial at a fixed 1080x1920 accepted size and ends with exactly one
     * onResponse per outcome in the shown paths: true after dismiss, false after an error, an
     * invalid activity or a null loader. In the failure paths onError comes first and
     * onResponse(false) follows it.
     */
    @Override
    public void loadAd(AdRequestBuilder builder, AdCallbacks.AdStateCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }

        // The builder's placement is the ad code for the request.
        String adCodeId = builder.getPlacement();

        AdConfig3.Builder adLoaderBuilder = new AdConfig3.Builder()
                .adCode(adCodeId)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken());

        AdConfig3 adLoader = adLoaderBuilder.build();

        // The factory may return null. That case is reported as code 404 followed by
        // onResponse(false), the same pair used for an invalid activity.
        InterstitialAdProvider interactionLoader = AdSdk.getAdFactory().createInterstitialAd(adLoader, builder.getActivity());
        if (interactionLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onResponse(false);
            }
            return;
        }

        // Adapts the interstitial callbacks to the state callback. The last two strings of onError
        // are dropped, and only the code and first message are forwarded.
        InterstitialAdProvider.InterstitialListener adListener = new InterstitialAdProvider.InterstitialListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (listener != null) listener.onResponse(true);
            }

            @Override
            public void onError(int code, String s, String s1, String s2) {
                if (listener != null) {
                    listener.onError(code, s);
                    listener.onResponse(false);
                }
            }
        };
        // The builder's container is passed as it stands, because this method checks only the
        // activity, not the container.
        interactionLoader.loadAd(builder.getContainer(), adListener);
    }

    /**
     * Loads a CPU ad into the builder's container through AdLoadHelper, using the builder's ad id
     * and load timeout. Only errors and the show event reach the listener, and a missing container
     * or invalid activity is reported as a 404 error before any load.
     */
    @Override
    public void bindExposeListener(AdRequestBuilder builder, AdCallbacks.AdErrorCallback listener) {
        ViewGroup adContainer = builder.getContainer();
        if (builder.isActivityInvalid() || adContainer == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }

        AdLoadHelper.loadCpuAdInternal(builder.getActivity(), adContainer, builder.getAdId(), builder.getLoadTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdError(int code, String s) {
                if (listener != null) listener.onError(code, s);
            }

            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

        });
        // attachView has an empty body in this class, so this call does nothing here.
        attachView(builder.getContainer());
    }

    /**
     * Builds a JSON payload and shows it as a dialog from AppHelper.createLoader(). Both dialog
     * outcomes dismiss the dialog and then answer once: close reports true, and the action reports
     * the debug ignore flag. With an invalid activity the debug flag is reported without a dialog.
     */
    @Override
    public void bindCloseListener(AdRequestBuilder builder, AdCallbacks.VideoCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        int temp = builder.getAdMode();
        // Payload shape: an adConfig object with time, adType and adCode, then either textInfo or
        // text1/text2 depending on the mode, then accountInfo with accountDesc.
        JSONObject json = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            adConfig.put("time", 3);
            adConfig.put("adType", builder.getOrientation());
            adConfig.put("adCode", builder.getPlacement());
            json.put("adConfig", adConfig);
            // Mode 1 adds a textInfo object built from the placeId, level and error message
            // getters. Mode 2 adds flat text1/text2 from the title and detail text. Any other mode
            // adds neither.
            if (temp == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", builder.getPlaceId());
                textInfo.put("number", builder.getLevel());
                textInfo.put("unit", builder.getErrorMessage());
                json.put("textInfo", textInfo);
            } else if (temp == 2) {
                json.put("text1", builder.getTitleText());
                json.put("text2", builder.getDetailText());
            }

            JSONObject accountInfo = new JSONObject();
            int currentBalance = SdkManager.getLoginStateSource().getBalance();
            // The balance is shown next to itself divided by 10000 with one decimal. For example,
            // 25000 gives 25000 / 10000f = 2.5, so the text is "25000≈2.5元". Locale.ENGLISH keeps
            // the decimal separator a dot whatever the device locale.
            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", currentBalance, currentBalance / 10000f));

            json.put("accountInfo", accountInfo);

        } catch (JSONException e) {
            // On a JSONException the keys already put stay in place, and the dialog still opens
            // with that partial payload.
            e.printStackTrace();
        }
        DialogAdProvider dialog = AppHelper.createLoader();
        // The same mode value drives both the payload layout and the dialog's own display mode.
        dialog.showDialog(builder.getActivity(), temp, json.toString(), new DialogAdProvider.DialogListener() {
            @Override
            public void onDialogClose() {
                // The dialog is dismissed before the listener is told, so a listener that opens
                // another screen does not find this dialog still showing.
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String msg) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    /**
     * Loads a feed ad into the builder's container. The accepted width is the screen width minus
     * 76 dp and the height is 0. On a first full-width error it reloads once with "backup" titles,
     * and when the activity is a ComponentActivity the loader is destroyed with the activity.
     */
    @Override
    public void bindShowListener(AdRequestBuilder builder, AdCallbacks.AdErrorCallback listener) {
        Activity activity = builder.getActivity();

        ViewGroup container = builder.getContainer();
        if (builder.isActivityInvalid() || container == null) {
            if (listener != null) listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }

        String pid;
        // An empty placement falls back to the activity's simple class name as the ad code, for
        // example "MainActivity".
        if (TextUtils.isEmpty(builder.getPlacement())) {
            pid = activity.getClass().getSimpleName();
        } else {
            pid = builder.getPlacement();
        }

        // Example: on a 1080 px wide screen where 76 dp converts to 228 px, the accepted width is
        // 1080 - 228 = 852 px.
        int adWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76.0F);

        AdConfig3.Builder adLoaderBuilder = new AdConfig3.Builder()
                .adCode(pid)
                .adViewAcceptedSize(adWidth, 0);

        AdConfig3 adLoader = adLoaderBuilder.userId(AppHelper.getDeviceToken()).build();
        BannerAdProvider feedAdLoader;

        // The params variant is used only when both title and image URL are non-empty. If either
        // one is empty, the plain feed loader is used.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getImageUrl())) {
            feedAdLoader = AdSdk.getAdFactory().createFeedAdWithParams(adLoader, activity);
        } else {
            feedAdLoader = AdSdk.getAdFactory().createFeedAd(adLoader, activity);
        }
        if (feedAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
            return;
        }

        BannerAdProvider.BannerAdListener adListener = new BannerAdProvider.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                // For a full-screen builder the container is emptied on click, before the listener
                // hears about the click.
                if (builder.isFullScreen()) {
                    container.removeAllViews();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int i, String s) {
                // When full width, the first feed error does not reach the listener. The builder's
                // titles are overwritten with "backup" and the whole method runs again once,
                // including the activity and container checks.
                if (builder.isFullWidth() && !backupRetried.contains(builder)) {
                    // Fall back to backup titles and reload
                    builder.setTitles("backup", "backup");
                    // The builder is marked before the recursive call, so an error from the reload
                    // fails the check above and goes to the listener. backupRetried holds builders
                    // weakly, so an entry lasts only as long as the builder itself is reachable.
                    backupRetried.add(builder);
                    // The reload runs the whole method again. It creates a new loader, loads it
                    // into the same container and registers its own ON_DESTROY observer, alongside
                    // the first loader's observer.
                    bindShowListener(builder, listener);
                } else if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };

        // The third argument passes the builder's interactive flag straight to the loader.
        feedAdLoader.loadAd(container, adListener, builder.isInteractive());

        attachView(builder.getContainer());

        // Automatic destruction is set up only for ComponentActivity hosts, because only they
        // expose a Lifecycle here.
        if (activity instanceof ComponentActivity) {
            BannerAdProvider finalFeedAdLoader = feedAdLoader;
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // The observer removes itself before destroying the loader, so destroy
                        // runs once per registration.
                        source.getLifecycle().removeObserver(this);
                        finalFeedAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Loads a native feed ad into the container through AdLoadHelper. Errors and dislikes are
     * relayed as they arrive, while a successful show reaches the callback through the typed
     * onAdShow overload.
     */
    @Override
    public void bindErrorListener(AdRequestBuilder builder, AdCallbacks.AdDislikeCallback callback) {
        Activity activity = builder.getActivity();
        ViewGroup adsContainer = builder.getContainer();
        if (builder.isActivityInvalid() || adsContainer == null) {
            if (callback != null)
                callback.onError(404, "Activity is destroyed OR container is null");
            return;
        }

        // onAdShow without an argument is deliberately ignored. The callback is only notified
        // through the typed overload, which carries the ad view.
        // The loader takes (orientation, container, adjust padding, width, height): the
        // builder's orientation and its size (setSize) go there, not its height and column count.
        AdLoadHelper.loadNativeFeedInternal(activity, builder.getOrientation(), adsContainer, builder.isFullScreen(), builder.getWidth(), builder.getHeight(), builder.getPlacement(), new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdError(int code, String msg) {
                if (callback != null) callback.onError(code, msg);
            }

            @Override
            public void onDislike() {
                if (callback != null) callback.onDislike();
            }

            @Override
            public <T> void onAdShow(T adView) {
                if (callback != null) {
                    // The shown view must be a GMNativeAd, or this cast throws ClassCastException
                    // inside the loader callback.
                    GMNativeAd ad = (GMNativeAd) adView;
                    // The callback gets two show calls in this order: first the interaction type
                    // and action text taken from the ad, then the ad view object itself.
                    callback.onAdShow(ad.getInteractionType(), ad.getActionText());
                    callback.onAdShow(adView);
                }
            }
        });
    }

    /**
     * Loads a mixed full-screen video created from the placement and the builder's subtitle. An
     * invalid activity or a null loader answers with the debug ignore flag and no load.
     */
    @Override
    public void bindDismissListener(AdRequestBuilder builder, AdCallbacks.VideoCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null)
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }
        FullScreenVideoProvider adLoader = AdSdk.getAdFactory().createMixVideoAd(builder.getActivity(), builder.getPlacement(), builder.getSubTitle());
        if (adLoader == null) {
            Log.e(tag, "无法获取MixAdLoader");
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        FullScreenVideoProvider.FullScreenListener adListener = new FullScreenVideoProvider.FullScreenListener() {
            @Override
            public void onAdShow(String rit) {
                if (listener != null) {
                    listener.onVideoShow(rit);
                }
            }

            @Override
            public void onClick() {
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onSkippedVideo() {
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdClose(AdCacheState rit) {
                if (listener != null) {
                    // A close reports true together with the ad code that was actually shown, read
                    // from the AdCacheState.
                    listener.onResponse(true, rit.getRealShowAdCodeId());
                }
            }

            @Override
            public void onError(int code, String reason) {
                // An error here reports false, not the debug ignore flag that this method's other
                // failure paths use.
                if (listener != null)
                    listener.onResponse(false, null);
            }
        };

        adLoader.loadAd(adListener, builder.isInteractive());
    }

    /**
     * Loads an interaction ad through AdLoadHelper, with type 2 for a full-screen builder and 1
     * otherwise. Dismiss reports onResponse(true), and an error reports onError followed by
     * onResponse(false).
     */
    @Override
    public void bindLoadListener(AdRequestBuilder builder, AdCallbacks.AdStateCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onResponse(false);
            }
            return;
        }
        // The loader takes (interaction type: 2 large, 1 small; can close on error): the type
        // comes from the builder's full-screen flag, not its timeout, and the flag is true, not
        // the builder's text-link clickable flag: with true the ad is loaded for this listener,
        // which must hear show, dismiss and error (the main shell's start-up queue waits on it).
        AdLoadHelper.loadInteractionAdInternal(builder.getActivity(), builder.isFullScreen() ? 2 : 1, builder.getPlacement(), true, new NativeAdProvider.NativeAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onDismiss() {
                if (listener != null) listener.onResponse(true);
            }

            @Override
            public void onError(int code, String reason) {
                if (listener != null) {
                    listener.onError(code, reason);
                    listener.onResponse(false);
                }
            }
        });
    }

    /**
     * Calls AdLoadHelper.warmUpAd with the placement and the auto-close flag. Nothing is released
     * here, and an invalid activity makes the call a no-op.
     */
    @Override
    public void destroyAd(AdRequestBuilder builder) {
        if (builder.isActivityInvalid()) {
            return;
        }
        AdLoadHelper.warmUpAd(builder.getActivity(), builder.getPlacement(), builder.isAutoClose());
    }

    /**
     * Loads a reward video at a 1080x1920 accepted size. Completion reports true with the ad id,
     * and other failures report the debug ignore flag. A full-width error that carries both a
     * title and a detail reloads once with those texts.
     */
    @Override
    public void bindSkipListener(AdRequestBuilder builder, AdCallbacks.VideoCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        String pid = builder.getPlacement();
        AdConfig3.Builder adLoaderBuilder = new AdConfig3.Builder()
                .adCode(pid)
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken());

        // A builder that allows back gets vertical video; any other builder gets horizontal.
        AdConfig3 adLoader = adLoaderBuilder.orientation(builder.isAllowBack() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAd rewardLoader;

        // The params variant also receives the title and image URL, and is chosen only when both
        // are non-empty.
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getImageUrl())) {
            rewardLoader = AdSdk.getAdFactory().createRewardAdWithParams(adLoader, builder.getTitle(), builder.getImageUrl(), builder.getActivity());
        } else {
            rewardLoader = AdSdk.getAdFactory().createRewardAd(adLoader, builder.getActivity());
        }

        if (rewardLoader == null) {
            if (listener != null) {
                listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        RewardVideoListener adListener = new RewardVideoListener() {
            @Override
            public void onAdShow(String rit) {
                // Each override calls super first, so the base RewardVideoListener handling runs
                // before the relay.
                super.onAdShow(rit);
                if (listener != null) {
                    listener.onVideoShow(rit);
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
            public void onComplete(String rit) {
                super.onComplete(rit);
                if (listener != null) {
                    listener.onResponse(true, rit);
                }
            }

            @Override
            public void onError(int code, String message, String title, String detail) {
                super.onError(code, message, title, detail);
                // A retry happens only once, when the builder is full width and the error supplies
                // both a title and a detail. The same builder is reloaded with those titles. Any
                // other error ends with a single response.
                if (builder.isFullWidth() && !TextUtils.isEmpty(title) && !TextUtils.isEmpty(detail)
                        && !backupRetried.contains(builder)) {
                    // Reload with the titles delivered by the error
                    builder.setTitles(title, detail);
                    backupRetried.add(builder);
                    bindSkipListener(builder, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // onFailure never retries. It reports the debug ignore flag even for a full-width
                // builder.
                super.onFailure(code, message);
                if (listener != null) {
                    listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };

        rewardLoader.loadAd(adListener, builder.isInteractive());
    }

    /**
     * Asks AdLoadHelper for a pop window using the info's type and string form, and relays the
     * resulting JSON text. A finished activity answers with an empty message instead. The info
     * must be non-null, because its getType is called without a check.
     */
    @Override
    public void requestSplash(Activity activity, String s1, RewardDialogInfo info, MessageListener listener) {
        if (isActivityFinished(activity)) {
            if (listener != null) {
                listener.onMessage("");
            }
            return;
        }
        AdLoadHelper.loadPopWindow(activity, s1, info.getType(), info.toString(), json -> {
            if (listener != null) listener.onMessage(json);
        });
    }

    /**
     * Registers a progress and result callback on the SplashManager singleton, but only when a
     * listener is given. The callback is added before startSplash, so it is in place before the
     * splash starts reporting.
     */
    @Override
    public void prefetchAd(Context context, String s1, AdCallbacks.ProgressCallback listener) {
        if (listener != null) {
            SplashManager.getInstance().addCallback(new ImageLoadOptions() {
                @Override
                public void onResult(int progress) {
                    listener.onProgress(progress);
                }

                @Override
                public void onAdShown(String pid, String testNum, String extra) {
                    listener.onResult(pid, testNum, extra);
                }
            });
        }
        SplashManager.startSplash(context, s1);
    }

    /**
     * Loads a draw ad into the container at the full screen width. Show, click, close and error
     * are relayed, and when the builder's show-skip flag is set the loader is cached per builder
     * hash code and reused.
     */
    @Override
    public void bindRewardListener(AdRequestBuilder builder, AdCallbacks.AdCloseCallback listener) {
        ViewGroup container = builder.getContainer();
        if (builder.isActivityInvalid() || container == null) {
            if (listener != null)
                listener.onError(404, "Activity is destroyed OR container is null");
            return;
        }
        AdConfig3.Builder adLoaderBuilder = new AdConfig3.Builder().adCode(builder.getPlacement())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(builder.getActivity()), 0)
                .userId(AppHelper.getDeviceToken());
        AdConfig3 adConfig3 = adLoaderBuilder.build();

        DrawAdProvider bannerAdLoader;
        // Starts true for a new loader and becomes false when a cached loader is reused. It later
        // decides whether a destroy observer is registered.
        boolean isReseted = true;
        // Reuse a cached loader for the same request
        if (builder.isShowSkip()) {
            // The key is the builder's hash code as text. Two builders with equal hash codes share
            // one cached loader.
            String key = String.valueOf(builder.hashCode());
            boolean isExist = bannerAdLoaders.containsKey(key);
            if (isExist) {
                bannerAdLoader = bannerAdLoaders.get(key);
                // A reused loader is destroyed and then loaded again below on the same object, so
                // its earlier ad is cleared before the new load.
                bannerAdLoader.destroy();
                isReseted = false;
            } else {
                bannerAdLoader = AdSdk.getAdFactory().createDrawAd(adConfig3, builder.getActivity());
                if (bannerAdLoader != null)
                    bannerAdLoaders.put(key, bannerAdLoader);
                isReseted = true;
            }
        } else {
            // Without the show-skip flag, a fresh loader is made on every call and never stored in
            // the cache.
            bannerAdLoader = AdSdk.getAdFactory().createDrawAd(adConfig3, builder.getActivity());
        }

        if (bannerAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        DrawAdProvider.DrawAdListener bannerAdLoaderListener = new DrawAdProvider.DrawAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
                // For an auto-play builder the container is cleared after the listener hears the
                // close.
                if (builder.isAutoPlay()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onError(i, s);
                }
            }
        };
        bannerAdLoader.loadAd(builder.getContainer(), bannerAdLoaderListener);
        // Only a newly created loader gets an observer, so repeated reuse of a cached loader does
        // not stack observers on the activity.
        if (isReseted && builder.getActivity() instanceof ComponentActivity) {
            DrawAdProvider finalBannerAdLoader1 = bannerAdLoader;
            ((ComponentActivity) builder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (finalBannerAdLoader1 != null)
                            finalBannerAdLoader1.destroy();
                        // Removing through values() drops the first map entry whose value is this
                        // loader, which evicts it from the cache once the activity is destroyed.
                        bannerAdLoaders.values().remove(finalBannerAdLoader1);
                    }
                }
            });
        }
        attachView(builder.getContainer());
    }

    /**
     * Loads a full-screen video ad, with the same orientation, size and params-variant rules as
     * the reward flow. A first full-width error reloads with "backup" titles, and a later error
     * reports the debug ignore flag.
     */
    @Override
    public void bindClickListener(AdRequestBuilder builder, AdCallbacks.VideoCallback listener) {
        if (builder.isActivityInvalid()) {
            if (listener != null) listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        String pid = builder.getPlacement();

        AdConfig3.Builder adLoaderBuilder = new AdConfig3.Builder()
                .adCode(pid);

        AdConfig3 adLoader = adLoaderBuilder
                .adViewAcceptedSize(1080, 1920)
                .userId(AppHelper.getDeviceToken())
                .orientation(builder.isAllowBack() ? AdConfig3.VIDEO_ORIENTATION_VERTICAL : AdConfig3.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        RewardAdProvider fullScreenLoader;
        if (!TextUtils.isEmpty(builder.getTitle()) && !TextUtils.isEmpty(builder.getImageUrl())) {
            fullScreenLoader = AdSdk.getAdFactory().createFullScreenVideoAdWithParams(adLoader, builder.getActivity());
        } else {
            fullScreenLoader = AdSdk.getAdFactory().createFullScreenVideoAd(adLoader, builder.getActivity());
        }
        if (fullScreenLoader == null) {
            // A missing loader is logged and answered with the debug ignore flag, and no load is
            // attempted.
            Log.e(tag, "无法获取QfqFullScreenAdLoader");
            if (listener != null) listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
            return;
        }

        FullScreenVideoListener adListener = new FullScreenVideoListener() {
            @Override
            public void onAdShow(String rit) {
                super.onAdShow(rit);
                if (listener != null) {
                    listener.onVideoShow(rit);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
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
            public void onComplete(String rit) {
                super.onComplete(rit);
                if (listener != null) {
                    // Completion reports true with the ad id delivered by the loader.
                    listener.onResponse(true, rit);
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // Same fallback as the feed path. A first full-width error replaces the titles with
                // "backup" and reloads, and the listener hears nothing about this error.
                if (builder.isFullWidth() && !backupRetried.contains(builder)) {
                    // Fall back to backup titles and reload
                    builder.setTitles("backup", "backup");
                    backupRetried.add(builder);
                    bindClickListener(builder, listener);
                } else if (listener != null) {
                    listener.onResponse(SdkManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }
        };
        fullScreenLoader.loadAd(adListener, builder.isInteractive());
    }

    /**
     * Checks are made in a fixed order: a builder with text set goes to the mixed video flow, else
     * a reward-enabled builder goes to the full-screen flow, and every other builder goes to the
     * reward video flow. Only the first matching branch runs.
     */
    @Override
    public void bindTimeoutListener(AdRequestBuilder builder, AdCallbacks.VideoCallback listener) {
        if (builder.isTextSet()) {
            bindDismissListener(builder, listener);
        } else if (builder.isRewardEnabled()) {
            bindClickListener(builder, listener);
        } else {
            bindSkipListener(builder, listener);
        }
    }

    @Override
    public String getName() {
        // The plugin's name comes from SplashAdHelper, based on this instance.
        return SplashAdHelper.getTypeName(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string reported for this plugin.
        return "1.0.0";
    }

    /**
     * Empty hook, called by the expose, show and reward flows with their container after loading
     * starts.
     */
    @Override
    public void attachView(View advert) {

    }
}
