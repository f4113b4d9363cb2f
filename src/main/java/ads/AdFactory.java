package ads;

import android.app.Activity;

import app.sdk.ad.common.bean.AdConfig3;

public interface AdFactory {

    BannerAdProvider getBannerProvider(AdConfig3 info, Activity activity);

    InterstitialAdProvider getInterstitialProvider(AdConfig3 info, Activity activity);

    SplashAdProvider getSplashProvider(AdConfig3 info, Activity activity);

    RewardAdProvider getVideoProvider(AdConfig3 info, Activity activity);

    RewardAdProvider getRewardProvider(AdConfig3 info, Activity activity);

    void preloadVideo(Activity activity, String codeId, VideoAdListener listener);

    SplashAdLoader getCodeProvider(AdConfig3 info, String codeId, Activity activity);

    RewardAd getExpressProvider(AdConfig3 info, String codeId, String bubbleTip, Activity activity);

    AdLoader getDialogProvider(Activity activity);

    BannerAdProvider getBannerExpressProvider(AdConfig3 info, Activity activity);

    NativeAdProvider getNativeProvider(AdConfig3 info, Activity activity);

    DrawAdProvider getDrawProvider(AdConfig3 info, Activity activity);

    NativeAdProvider getNativeExpressProvider(AdConfig3 info, Activity activity);

    RewardAd getFeedProvider(AdConfig3 info, Activity activity);

    FullScreenVideoProvider getFullScreenProvider(Activity activity, String codeId, String bubbleTip);

    SplashAdLoader getCustomProvider(AdConfig3 info, Activity activity);
}
