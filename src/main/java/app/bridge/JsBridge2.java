package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.host.BridgeHost;
import app.reward.AdRequestBuilder;
import sdk.core.SdkManager;

/**
 * The JS interface object web pages reach as "QFQ_SYSTEM" (AdWebActivity, WebFragment) and
 * "DRQFQ" (the red-packet pages): app.bridge.JsBridge plus the calls that only go to the host
 * page (ad-position callback, video ad with its close report, reload, speed-up).
 */
public class JsBridge2 extends JsBridge {

    private final BridgeHost host;

    public JsBridge2(Activity activity, BridgeHost host) {
        super(activity, host);
        this.host = host;
    }

    public JsBridge2(Fragment fragment, BridgeHost host) {
        super(fragment, host);
        this.host = host;
    }

    /** The page names the JS function that receives the ad position of its ad slot. */
    @JavascriptInterface
    public void registerAdPosCallback(String funName) {
        if (TextUtils.isEmpty(funName)) {
            return;
        }
        runWithActivity(activity -> host.onJsCall(funName));
    }

    /**
     * Plays the video ad adCode; when it closes the page gets QFQ.onVideoAdClose(currency,
     * watchedToEnd).
     */
    @JavascriptInterface
    public void openVideoAd(String adCode, String currency) {
        runWithActivity(activity -> {
            if (SdkManager.getSplashAd() == null) {
                host.onVideoAdClose(currency, false);
                return;
            }
            SdkManager.getSplashAd().requestAd(new AdRequestBuilder(activity).setPlacement(adCode),
                    (success, tag) -> runWithActivity(a -> host.onVideoAdClose(currency, success)));
        });
    }

    @JavascriptInterface
    public void reloadPage() {
        runWithActivity(activity -> host.onReloadRequest());
    }

    @JavascriptInterface
    public void speedupRoundRedpacket() {
        runWithActivity(activity -> host.onSpeedupRequest());
    }
}
