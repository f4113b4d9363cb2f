package app.analytics2;

import android.app.Activity;

import ads.BannerAdProvider;
import ads.DialogAdLoader;
import ads.DrawAdProvider;
import ads.FullScreenVideoProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import ads.SplashAdLoader;
import ads.SplashAdProvider;
import app.sdk.ad.common.bean.AdConfig3;

/**
 * The ad switchboard: for each ad format, builds the app/ads2 adapter of the platform the server
 * ad config names (GroMore, AnyThink, Pangle or vivo). Used by app/ads2/AdAdapterFactory and
 * AdLoaderImpl.
 *
 * This is the declaration the callers use. Until the per-platform choice is written (issue 12
 * item 2) every method answers null, which the callers treat as "no ad for this slot".
 */
public final class AdSdkFactory {

    private AdSdkFactory() {
    }

    /** A native (feed) ad, or null when no platform serves it. */
    public static NativeAdProvider createNative(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A banner ad, or null when no platform serves it. */
    public static BannerAdProvider createBanner(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A reward video ad, or null when no platform serves it. */
    public static RewardAdProvider createVideo(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A feed-slot reward ad, or null when no platform serves it. */
    public static RewardAd createReward(AdConfig3 config, Activity activity) {
        return null;
    }

    /** An interstitial ad, or null when no platform serves it. */
    public static InterstitialAdProvider createInterstitial(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A splash ad, or null when no platform serves it. */
    public static SplashAdProvider createSplash(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A splash loader, or null when no platform serves it. */
    public static SplashAdLoader createSplashLoader(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A reward video ad (reward slot), or null when no platform serves it. */
    public static RewardAdProvider createRewardVideo(AdConfig3 config, Activity activity) {
        return null;
    }

    /** The dialog ad loader, or null when no platform serves it. */
    public static DialogAdLoader createLoader(Activity activity) {
        return null;
    }

    /** A full-screen video ad, or null when no platform serves it. */
    public static FullScreenVideoProvider createFullScreen(Activity activity, String adCode, String param) {
        return null;
    }

    /** A draw (vertical video feed) ad, or null when no platform serves it. */
    public static DrawAdProvider createDraw(AdConfig3 config, Activity activity) {
        return null;
    }

    /** An express reward ad, or null when no platform serves it. */
    public static RewardAd createExpress(AdConfig3 config, String param, Activity activity) {
        return null;
    }

    /** An express native ad, or null when no platform serves it. */
    public static NativeAdProvider createNativeExpress(AdConfig3 config, Activity activity) {
        return null;
    }

    /** An express banner ad, or null when no platform serves it. */
    public static BannerAdProvider createBannerExpress(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A splash loader for adCode, or null when no platform serves it. */
    public static SplashAdLoader createSplashLoaderWithCode(AdConfig3 config, String adCode, Activity activity) {
        return null;
    }

    /** A reward ad, or null when no platform serves it. */
    public static RewardAd createRewardAd(AdConfig3 config, Activity activity) {
        return null;
    }

    /** A reward ad provider, or null when no platform serves it. */
    public static RewardAdProvider createRewardProvider(AdConfig3 config, Activity activity) {
        return null;
    }
}
