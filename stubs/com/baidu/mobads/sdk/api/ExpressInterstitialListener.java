/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): express interstitial callbacks. */
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
    void onAdCacheFailed();

    void onAdCacheSuccess();

    void onADLoaded();

    void onADExposureFailed();

    void onADExposed();

    void onAdClick();

    void onAdClose();

    void onAdFailed(int errorCode, String message);

    void onLpClosed();

    void onNoAd(int errorCode, String message);

    void onVideoDownloadFailed();

    void onVideoDownloadSuccess();
}
