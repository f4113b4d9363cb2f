package ads;

import android.view.ViewGroup;

/**
 * A splash ad made by AdFactory (impl app.ads2.SplashAdAdapter, app.ads2.BannerAdView). Each
 * implementer overrides one of the names below; the others forward down their chain to it:
 * show(c, cb, flag) -> loadSplash -> showAdInto, and loadAd(c, cb) -> showAd -> show(c, cb)
 * -> show(c, cb, true).
 */
public interface SplashAdLoader {

    void destroy();

    default void loadAd(ViewGroup container, SplashAdCallback callback) {
        showAd(container, callback);
    }

    default void showAd(ViewGroup container, SplashAdCallback callback) {
        show(container, callback);
    }

    default void show(ViewGroup container, SplashAdCallback callback) {
        show(container, callback, true);
    }

    default void show(ViewGroup container, SplashAdCallback callback, boolean flag) {
        loadSplash(container, callback, flag);
    }

    default void loadSplash(ViewGroup container, SplashAdCallback callback, boolean flag) {
        showAdInto(container, callback, flag);
    }

    default void showAdInto(ViewGroup container, SplashAdCallback callback, boolean flag) {
    }

    /** Events of one splash ad; every method is optional. */
    interface SplashAdCallback {

        default void onAdShow() {
            onAdShow(null, null);
        }

        default void onAdShow(String channel, String adId) {
        }

        default void onAdInfo(String channel, String adId) {
            onAdShow(channel, adId);
        }

        default void onAdClicked() {
        }

        default void onAdDismissed() {
        }

        default void onAdSkip() {
            onAdDismissed();
        }

        default void onSkip() {
            onAdSkip();
        }

        default void onAdSkipped() {
            onAdSkip();
        }

        default void onTimeout() {
        }

        default void onError(int code, String msg, String backupChannel) {
        }
    }
}
