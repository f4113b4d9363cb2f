package app.jsbridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import app.ads3.AdCallbacks;
import app.reward.AdRequestBuilder;
import host.HostPage;
import sdk.core.SdkManager;

/**
 * Video-ad bridge of the browser pages (also imported as jsbridge.AdVideoBridge and
 * app.jsbridge.JsBridge): plays a reward (type 1), full-screen (type 2) or other video ad and
 * reports the result to the page's JS callback as 1 (watched) or 0.
 */
public class NativeAdBridge {

    public static final int TYPE_REWARD = 1;
    public static final int TYPE_FULLSCREEN = 2;

    private HostPage host;

    public NativeAdBridge(HostPage host) {
        this.host = host;
    }

    public void attachHost(HostPage host) {
        this.host = host;
    }

    /** Plays the video ad adCode; callback (may be null) gets 1 when it was watched, else 0. */
    public void showVideoAdWithType(int adType, String adCode, String callback) {
        Activity activity = host != null ? host.getHostActivity() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdCallbacks.VideoCallback result = (success, tag) -> {
            if (!TextUtils.isEmpty(callback) && host != null) {
                host.callJsCallback(callback, success ? 1 : 0);
            }
        };
        if (SdkManager.getSplashAd() == null) {
            result.onResponse(false, null);
            return;
        }
        AdRequestBuilder builder = new AdRequestBuilder(activity).setPlacement(adCode);
        if (adType == TYPE_REWARD) {
            SdkManager.getSplashAd().showRewardVideo(builder, result);
        } else if (adType == TYPE_FULLSCREEN) {
            SdkManager.getSplashAd().showFullscreenWithCallback(builder, result);
        } else {
            SdkManager.getSplashAd().requestAd(builder, result);
        }
    }

    @JavascriptInterface
    public void showVideoAd(int adType, String adCode, String callback) {
        Activity activity = host != null ? host.getHostActivity() : null;
        if (activity != null) {
            activity.runOnUiThread(() -> showVideoAdWithType(adType, adCode, callback));
        }
    }
}
