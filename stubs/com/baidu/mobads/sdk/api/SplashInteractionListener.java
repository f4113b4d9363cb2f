/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): splash callbacks. */
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdCacheSuccess();

    void onAdCacheFailed();

    void onLpClosed();
}
