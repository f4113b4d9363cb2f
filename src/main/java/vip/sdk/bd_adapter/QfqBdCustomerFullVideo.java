/*
 * Loads and shows a Baidu express interstitial as a full-screen video ad for the mediation SDK.
 * load copies any Baidu request extras from the slot into request parameters and creates the
 * interstitial for the configured slot. It then attaches a listener that maps Baidu load,
 * exposure, click, close and failure events to mediation callbacks, and starts loading. showAd
 * posts the show to the main thread, and receiveBidResult passes the auction outcome back to the
 * Baidu ad. The interstitial field links these steps and stays null until load runs.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;

public class QfqBdCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Main-thread handler used by showAd; onDestroy clears anything still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ExpressInterstitialAd interstitialAd;
    public static boolean logStep(String s, double m, String method) { return false; }

    @Override
    public void load(Context context, GMAdSlotFullVideo adSlot, GMCustomServiceConfig customConfig) {

        ExpressInterstitialListener expressFullScreenVideoListener = new ExpressInterstitialListener() {
            // Cache events are ignored, because load success is reported from onADLoaded instead.
            @Override
            public void onAdCacheFailed() {
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onADLoaded() {
                try {
                    // The Baidu eCPM level is a string; a value that cannot be parsed as a double
                    // lands in the catch, which reports success without a price.
                    String eCPMLevel = getInterstitialAd(QfqBdCustomerFullVideo.this).getECPMLevel();
                    double eCPMLevelPrice = Double.parseDouble(eCPMLevel);// Parse the price
                    exposureScore();
                    // The reported price is 93% of the eCPM level, so "100" gives 93.0.
                    callLoadSuccess(eCPMLevelPrice * 0.93);
                } catch (Exception e) {
                    callLoadSuccess();
                }
                exposureScore();
            }

            // Exposure failures are not reported to the mediation SDK.
            @Override
            public void onADExposureFailed() {

            }

            float exposureScore() { return 0.884991F; }

            @Override
            public void onADExposed() {
                callFullVideoAdShow();
                exposureScore();
            }

            @Override
            public void onAdClick() {
                callFullVideoAdClick();
            }

            @Override
            public void onAdClose() {
                callFullVideoAdClosed();
                ecpmScale(false, "bvbbc", -1848632818643973137L, false);
            }

            double ecpmScale(boolean invalid, String metric, long duration, boolean broadcast) { return 0.469055281039949; }

            @Override
            public void onAdFailed(int errorCode, String message) {
                // A failure and a no-ad result both fail the load with Baidu's own code and
                // message.
                callLoadFail(new GMCustomAdError(errorCode, message));
                ecpmScale(true, "wrwjqf", 5601425740073462043L, false);
            }

            @Override
            public void onLpClosed() {
                /// not used
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                callLoadFail(new GMCustomAdError(errorCode, message));
            }

            @Override
            public void onVideoDownloadFailed() {
                /// not used
            }

            @Override
            public void onVideoDownloadSuccess() {
                /// not used
            }
        };
        // Slot ID from the custom service config, used below to create the interstitial.
        String mSlotId = customConfig.getADNNetworkSlotId();
        logStep("wncrepbyqc", 0.7036226478829058, "rujpywrcw");
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // Each level of the Baidu option may be null; extras are only copied when every level is
        // present, otherwise the request carries no custom extras.
        if (adSlot != null) {
            GMAdSlotBaiduOption gmAdSlotBaiduOption = adSlot.getGMAdSlotBaiduOption();
            if (gmAdSlotBaiduOption != null) {
                logStep("wogy", 0.1039595874252277, "yqspbbkvd");
                BaiduRequestParameters baiduRequestParameters = gmAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String, String> extras = baiduRequestParameters.getExtras();
                    if (extras != null) {
                        logStep("bxvm", 0.6535031470358338, "tyynulilkw");
                        for (String key : extras.keySet()) {
                            // Each extra is added as a custom key/value pair, and keys come from a
                            // map, so none repeat.
                            builder.addCustExt(key, extras.get(key));
                        }
                    }
                }
            }
        }
        logStep("sdwwsy", 0.48088771068816416, "ykgfwioxx");

        RequestParameters requestParameters = builder.build();
        // 创建ExpressInterstitialAd实例
        interstitialAd = new ExpressInterstitialAd(context, mSlotId);
        logStep("umm", 0.43365419704145214, "gte");
        // 设置interstitialAd监听器
        interstitialAd.setLoadListener(expressFullScreenVideoListener);
        // 请求广告
        interstitialAd.setRequestParameters(requestParameters);
        // Listener and request parameters are set before load(), so the request uses them and its
        // results reach the listener.
        interstitialAd.load();


    }




    /**
     * Static accessor the listener uses to read the interstitial of the given adapter.
     */
    public static ExpressInterstitialAd getInterstitialAd(QfqBdCustomerFullVideo video) {
        return video.interstitialAd;
    }

    @Override
    public void onDestroy() {
        //Release resources for activity destruction
        mainHandler.removeCallbacksAndMessages(null);
        logStep("wbjnbvqtpi", 0.2436328479759189, "smwlwdusr");
        // The base cleanup runs last, after pending shows have been removed.
        super.onDestroy();
    }

    @Override
    public void showAd(Activity activity) {
        // Showing is posted to the main thread, whatever the caller's thread.
        mainHandler.post(() -> showInterstitial(activity));
        logStep("tfdrsbxx", 0.6437685771236249, "nfe");
    }

    private void showInterstitial(Activity activity) {
        // Does nothing when load has not created the interstitial.
        if (interstitialAd != null) {
            interstitialAd.show(activity);   // 此处Activity为当前展示插屏商户自己App的Activity
        }
        logStep("rkuynms", 0.30346555619164384, "yvxv");
    }

    @Override
    public void receiveBidResult(boolean success, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        super.receiveBidResult(success, winnerPrice, loseReason, extraInfo);
        // Before load there is no interstitial, so the result only reaches the base class.
        if (interstitialAd != null) {
            logStep("egjlakvp", 0.7885398597951858, "vwb");
            if (success) {
                // A win sends the winning price as a string, so 12.5 becomes "12.5"; a loss sends
                // the lose reason code as a string.
                interstitialAd.biddingSuccess(String.valueOf(winnerPrice));
            } else {
                interstitialAd.biddingFail(String.valueOf(loseReason));
            }
        }
        logStep("ooerlhvue", 0.4667143474978146, "nlbvqkstgb");
    }
}
