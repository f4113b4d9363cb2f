/*
 * Hands out ad providers by forwarding each request to the matching AdSdkFactory creator, passing
 * config and activity through unchanged. The express and code-based splash methods first change
 * the caller's AdConfig3 and then delegate, so those changes stay on that object afterward.
 * preloadVideo builds its own config and gets a feed provider from the factory registered in
 * AdSdk, not from this instance. It then turns that provider's RewardAdCallback events into the
 * smaller VideoAdListener set.
 */
package app.ads2;

import android.app.Activity;

import app.sdk.ad.common.bean.AdConfig3;

import ads.AdFactory;
import ads.DialogAdLoader;
import ads.AdSdk;
import ads.BannerAdProvider;
import ads.DrawAdProvider;
import ads.FullScreenVideoProvider;
import ads.InterstitialAdProvider;
import ads.NativeAdProvider;
import ads.RewardAd;
import ads.RewardAdProvider;
import ads.SplashAdLoader;
import ads.SplashAdProvider;
import ads.VideoAdListener;
import ad.sdk.init.AdSdkManager;
import app.analytics2.AdSdkFactory;
import app.device.AppUtils2;
import app.codec.StringDecoder;

/**
 * Has no fields, so one instance can serve any activity; all per-request state lives in the config
 * passed in and in the returned providers.
 */
public class AdAdapterFactory implements AdFactory {

    @Override
    public NativeAdProvider getNativeProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createNative(config, activity);
    }

    @Override
    public BannerAdProvider getBannerProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createBanner(config, activity);
    }

    @Override
    public RewardAdProvider getVideoProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createVideo(config, activity);
    }

    @Override
    public RewardAd getFeedProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createReward(config, activity);
    }

    @Override
    public InterstitialAdProvider getInterstitialProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createInterstitial(config, activity);
    }

    @Override
    public SplashAdProvider getSplashProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createSplash(config, activity);
    }

    @Override
    public SplashAdLoader getCustomProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createSplashLoader(config, activity);
    }

    @Override
    public RewardAdProvider getRewardProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createRewardVideo(config, activity);
    }

    @Override
    public DialogAdLoader getDialogProvider(Activity activity) {
        return AdSdkFactory.createLoader(activity);
    }

    @Override
    public FullScreenVideoProvider getFullScreenProvider(Activity activity, String resId, String param) {
        return AdSdkFactory.createFullScreen(activity, resId, param);
    }

    @Override
    public DrawAdProvider getDrawProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createDraw(config, activity);
    }

    @Override
    public RewardAd getExpressProvider(AdConfig3 adConfig, String param1, String param2, Activity activity) {
        // Sets param to 1 and stores param1 as the error channel on the caller's own config
        // object, so these values remain set on it after the call; only param2 goes on to
        // createExpress.
        adConfig.setParam(1);
        adConfig.setErrChannel(param1);
        return AdSdkFactory.createExpress(adConfig, param2, activity);
    }

    @Override
    public NativeAdProvider getNativeExpressProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createNativeExpress(config, activity);
    }

    @Override
    public BannerAdProvider getBannerExpressProvider(AdConfig3 config, Activity activity) {
        return AdSdkFactory.createBannerExpress(config, activity);
    }

    @Override
    public SplashAdLoader getCodeProvider(AdConfig3 config, String adCode, Activity activity) {
        // Same param value of 1 as the express path, set on the caller's config before it reaches
        // the code-based splash loader.
        config.setParam(1);
        return AdSdkFactory.createSplashLoaderWithCode(config, adCode, activity);
    }

    @Override
    public void preloadVideo(Activity activity, String adCode, final VideoAdListener listener) {
        // A blank code is turned into null so the builder gets no code rather than a blank one.
        if(AppUtils2.isBlank(adCode)) {
            adCode = null;
        }
        // Fallback user id, used only when the process name below is blank.
        String defCode = StringDecoder.decode(new byte[] {}, new byte[] {});
        String userId = AdSdkManager.getInstance().getProcessName();
        if(AppUtils2.isBlank(userId)) {
            userId = defCode;
        }
        // Asks for a 1080 by 1920 view, a portrait full-screen size, since no container size is
        // known here.
        AdConfig3 config = (new AdConfig3.Builder())
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();
        // Only setCallback is called on the returned provider and the provider is not kept; any
        // loading is up to that provider.
        AdSdk.getAdFactory().getFeedProvider(config, activity).setCallback(
                new RewardAd.RewardAdCallback() {
                    // onAdFail is not forwarded; only onError below reaches listener.onVideoError.
                    @Override
                    public void onAdFail(int errCode, String msg) {

                    }

                    @Override
                    public void onAdShow(String from) {
                        listener.onVideoShow();
                    }

                    @Override
                    public void onAdVideoBarClick() {

                    }

                    @Override
                    public void onAdComplete(String tag) {
                        listener.onVideoComplete();
                    }

                    // A skip is reported as completion, so the listener cannot tell a skipped
                    // video from a finished one.
                    @Override
                    public void onSkippedVideo() {
                        listener.onVideoComplete();
                    }

                    @Override
                    public void onError(int code, String msg, String id, String code1) {
                        listener.onVideoError();
                    }

                    @Override
                    public void onRewardVerify() {

                    }

                    @Override
                    public void onDownloadFinished() {

                    }

                    @Override
                    public void onInstalled() {

                    }
                });
    }
}
