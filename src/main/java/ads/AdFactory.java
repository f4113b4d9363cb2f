/*
 * Declares how ad providers of each kind are obtained for an Activity, mostly from an AdConfig3.
 * Implementers supply the sixteen abstract get* methods; every default method is an alias that
 * passes its arguments straight to one of them and returns that result. Overriding a get* method
 * therefore changes every alias routed to it, while overriding one default changes only that name.
 * preloadVideo and getDialogProvider have no alias.
 */
package ads;

import android.app.Activity;

import app.sdk.ad.common.bean.AdConfig3;

public interface AdFactory {

    /**
     * Also reached through createFeed, createFeedAd and createBannerProvider.
     */
    BannerAdProvider getBannerProvider(AdConfig3 info, Activity activity);

    InterstitialAdProvider getInterstitialProvider(AdConfig3 info, Activity activity);

    SplashAdProvider getSplashProvider(AdConfig3 info, Activity activity);

    /**
     * Backs createFullScreen and createFullScreenVideoAd, which return this RewardAdProvider
     * rather than a FullScreenVideoProvider.
     */
    RewardAdProvider getVideoProvider(AdConfig3 info, Activity activity);

    /**
     * Backs createRewardProvider and the two full-screen WithParams aliases; the plain
     * createReward and createRewardAd go to getFeedProvider instead.
     */
    RewardAdProvider getRewardProvider(AdConfig3 info, Activity activity);

    void preloadVideo(Activity activity, String codeId, VideoAdListener listener);

    /**
     * The only splash method taking an explicit codeId; loadBackupSplashAd forwards here.
     */
    SplashAdLoader getCodeProvider(AdConfig3 info, String codeId, Activity activity);

    /**
     * Target of every four-argument reward alias, including the createRewardAd overload with
     * codeId and bubbleTip; the two-argument createRewardAd goes to getFeedProvider, so the
     * overload chosen decides which implementation runs.
     */
    RewardAd getExpressProvider(AdConfig3 info, String codeId, String bubbleTip, Activity activity);

    DialogAdLoader getDialogProvider(Activity activity);

    BannerAdProvider getBannerExpressProvider(AdConfig3 info, Activity activity);

    NativeAdProvider getNativeProvider(AdConfig3 info, Activity activity);

    DrawAdProvider getDrawProvider(AdConfig3 info, Activity activity);

    /**
     * Backs createNativeWithParams; createNative and loadProvider use getNativeProvider.
     */
    NativeAdProvider getNativeExpressProvider(AdConfig3 info, Activity activity);

    RewardAd getFeedProvider(AdConfig3 info, Activity activity);

    /**
     * Takes no AdConfig3; createFullScreenProvider and createMixVideoAd forward their three
     * arguments unchanged and in the same order.
     */
    FullScreenVideoProvider getFullScreenProvider(Activity activity, String codeId, String bubbleTip);

    /**
     * Backs both loadSplashAd and createSplashLoader; createSplash instead uses getSplashProvider
     * and returns a SplashAdProvider.
     */
    SplashAdLoader getCustomProvider(AdConfig3 info, Activity activity);

    // The callers' names for the methods above. The "WithParams" forms are the ones callers use
    // when a backup landing URL and description (or title and image) are set: the express variants.

    default BannerAdProvider createFeed(AdConfig3 info, Activity activity) {
        return getBannerProvider(info, activity);
    }

    default BannerAdProvider createFeedWithParams(AdConfig3 info, Activity activity) {
        return getBannerExpressProvider(info, activity);
    }

    default BannerAdProvider createFeedAd(AdConfig3 info, Activity activity) {
        return getBannerProvider(info, activity);
    }

    default BannerAdProvider createFeedAdWithParams(AdConfig3 info, Activity activity) {
        return getBannerExpressProvider(info, activity);
    }

    default BannerAdProvider createBannerProvider(AdConfig3 info, Activity activity) {
        return getBannerProvider(info, activity);
    }

    default DrawAdProvider createDraw(AdConfig3 info, Activity activity) {
        return getDrawProvider(info, activity);
    }

    default DrawAdProvider createDrawAd(AdConfig3 info, Activity activity) {
        return getDrawProvider(info, activity);
    }

    default NativeAdProvider createNative(AdConfig3 info, Activity activity) {
        return getNativeProvider(info, activity);
    }

    default NativeAdProvider createNativeWithParams(AdConfig3 info, Activity activity) {
        return getNativeExpressProvider(info, activity);
    }

    default NativeAdProvider loadProvider(AdConfig3 info, Activity activity) {
        return getNativeProvider(info, activity);
    }

    default InterstitialAdProvider createInterstitial(AdConfig3 info, Activity activity) {
        return getInterstitialProvider(info, activity);
    }

    default InterstitialAdProvider createInterstitialAd(AdConfig3 info, Activity activity) {
        return getInterstitialProvider(info, activity);
    }

    default RewardAd createReward(AdConfig3 info, Activity activity) {
        return getFeedProvider(info, activity);
    }

    default RewardAd createRewardAd(AdConfig3 info, Activity activity) {
        return getFeedProvider(info, activity);
    }

    default RewardAd createRewardWithParams(AdConfig3 info, String codeId, String bubbleTip, Activity activity) {
        return getExpressProvider(info, codeId, bubbleTip, activity);
    }

    default RewardAd createRewardAdWithParams(AdConfig3 info, String codeId, String bubbleTip, Activity activity) {
        return getExpressProvider(info, codeId, bubbleTip, activity);
    }

    default RewardAd createRewardAd(AdConfig3 info, String codeId, String bubbleTip, Activity activity) {
        return getExpressProvider(info, codeId, bubbleTip, activity);
    }

    default RewardAdProvider createFullScreen(AdConfig3 info, Activity activity) {
        return getVideoProvider(info, activity);
    }

    default RewardAdProvider createFullScreenWithParams(AdConfig3 info, Activity activity) {
        return getRewardProvider(info, activity);
    }

    default RewardAdProvider createFullScreenVideoAd(AdConfig3 info, Activity activity) {
        return getVideoProvider(info, activity);
    }

    default RewardAdProvider createFullScreenVideoAdWithParams(AdConfig3 info, Activity activity) {
        return getRewardProvider(info, activity);
    }

    default FullScreenVideoProvider createFullScreenProvider(Activity activity, String codeId, String bubbleTip) {
        return getFullScreenProvider(activity, codeId, bubbleTip);
    }

    default FullScreenVideoProvider createMixVideoAd(Activity activity, String codeId, String bubbleTip) {
        return getFullScreenProvider(activity, codeId, bubbleTip);
    }

    default SplashAdLoader loadSplashAd(AdConfig3 info, Activity activity) {
        return getCustomProvider(info, activity);
    }

    default SplashAdLoader loadBackupSplashAd(AdConfig3 info, String codeId, Activity activity) {
        return getCodeProvider(info, codeId, activity);
    }

    default RewardAd createRewardAdForActivity(AdConfig3 info, Activity activity) {
        return getFeedProvider(info, activity);
    }

    default RewardAdProvider createRewardProvider(AdConfig3 info, Activity activity) {
        return getRewardProvider(info, activity);
    }

    default SplashAdProvider createSplash(AdConfig3 info, Activity activity) {
        return getSplashProvider(info, activity);
    }

    default SplashAdLoader createSplashLoader(AdConfig3 info, Activity activity) {
        return getCustomProvider(info, activity);
    }
}
