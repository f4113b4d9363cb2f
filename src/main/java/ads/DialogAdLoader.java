package ads;

import app.sdk.ad.common.bean.EcpmResult;

/**
 * Preloads ads by ad code and tells whether one is ready (impl app.ads2.AdLoaderImpl, made by
 * AdFactory.getDialogProvider). The default methods are the callers' names (app.ads.AdCacheUtil)
 * for the declared ones; the ready checks go by ad type (0 feed, 1 splash, 3 interaction,
 * 4 reward video, 5 full-screen video, 7 native feed).
 */
public interface DialogAdLoader {

    DialogAdLoader loadSplash(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader loadBanner(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader loadInterstitial(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader loadNative(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader loadRewardVideo(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader loadRewardProvider(String adCode, AdLoader.AdLoadCallback callback);

    DialogAdLoader reportError(String module, AdLoader.AdLoadCallback callback);

    boolean isReadyType0(String locator);

    boolean isReadyType0Alt(String locator);

    boolean isReadyType1(String locator);

    boolean isReadyType3(String locator);

    boolean isReadyType4(String locator);

    boolean isReadyType5(String locator);

    boolean isReadyType7(String locator);

    EcpmResult getEcpm(int type, String module);

    default DialogAdLoader loadInteraction(String adCode, AdLoader.AdLoadCallback callback) {
        return loadInterstitial(adCode, callback);
    }

    default DialogAdLoader loadFullscreen(String adCode, AdLoader.AdLoadCallback callback) {
        return loadRewardProvider(adCode, callback);
    }

    default DialogAdLoader loadVideo(String adCode, AdLoader.AdLoadCallback callback) {
        return loadRewardVideo(adCode, callback);
    }

    default DialogAdLoader loadFeed(String adCode, AdLoader.AdLoadCallback callback) {
        return loadBanner(adCode, callback);
    }

    default DialogAdLoader loadNativeFeed(String adCode, AdLoader.AdLoadCallback callback) {
        return loadNative(adCode, callback);
    }

    default boolean isFeedLoaded(String adCode) {
        return isReadyType0(adCode);
    }

    default boolean isSplashLoaded(String adCode) {
        return isReadyType1(adCode);
    }

    default boolean isInteractionLoaded(String adCode) {
        return isReadyType3(adCode);
    }

    default boolean isVideoLoaded(String adCode) {
        return isReadyType4(adCode);
    }

    default boolean isFullscreenLoaded(String adCode) {
        return isReadyType5(adCode);
    }

    default boolean isLoaded(String adCode) {
        return isReadyType7(adCode);
    }
}
