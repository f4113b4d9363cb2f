/*
 * Serves GroMore full-screen video requests with an AnyThink interstitial. load builds one
 * ATInterstitial for the slot id from the server config and attaches a listener that turns
 * AnyThink load, show, click, close and video callbacks into the matching GroMore callbacks, then
 * starts loading; each load replaces the stored ad. GroMore later asks isReadyStatus and calls
 * showAd, which posts the show to the main thread through mainHandler, and onDestroy clears those
 * pending posts. In bidding mode the load success carries a price taken from the first valid cache
 * entry.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

import java.util.Map;

/**
 * 以AnyThink插屏广告实现GroMore全屏视频的自定义Adapter
 */
public class QfqToCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Main-looper handler used only to queue showInterstitial; its queue is emptied in onDestroy.
     */
    private final Handler mainHandler;
   /**
    * Set by each load that passes the Activity check and read by isReadyStatus, showInterstitial
    * and, through getInterstitialAd, the load listener; null until then.
    */
   private ATInterstitial interstitialAd;

    public QfqToCustomerFullVideo() {
         checkTag("rhbc");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Bidding type 1 selects the path in onInterstitialAdLoaded that sends an eCPM-based price
     * with the load success.
     */
    public boolean isBidding(){
        // 竞价类型为1时为bidding广告
        return getBiddingType()== 1;
    }

    /**
     * Ready only when an ad object exists and AnyThink reports it ready, so before any load, or
     * after a load rejected for its Context, this reports not ready.
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // 您可以通过广告平台提供的api判断广告是否ready
        if (interstitialAd != null&&interstitialAd.isAdReady()) {
             checkTag("ljp");
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        } else {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {
        // Any Context that is not an Activity fails with 12500 before an ad object is made,
        // leaving any earlier interstitialAd in place.
        if (!(context instanceof Activity)) {
           checkTag("afaujsp");
            callLoadFail(new GMCustomAdError(12500, "context is not Activity"));
            return;
        }

         checkStamp(1269553132878570218L);

        interstitialAd = new ATInterstitial(context, gmCustomServiceConfig.getADNNetworkSlotId());
        interstitialAd.setAdListener(new ATInterstitialExListener() {

            @Override
            public void onInterstitialAdLoaded() {
                // If the ad is not ready when this callback fires, nothing at all is reported to
                // GroMore for this load.
                if (getInterstitialAd(QfqToCustomerFullVideo.this)!=null&&getInterstitialAd(QfqToCustomerFullVideo.this).isAdReady()) {
                    buildStatusTag();
                    if (isBidding()) {// bidding时把ecpm（负值记为0）乘以100回传
                        // With bidding on and no valid cache entry, the load is reported as a
                        // failure and callAdVideoCache below does not fire.
                        if (getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches()!=null&&getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().size()>0) {
                            // Only the first cache entry prices the bid.
                            ATAdInfo atAdInfo = getInterstitialAd(QfqToCustomerFullVideo.this).checkValidAdCaches().get(0);
                             reportCacheEvent(0.49301946F, -7224650211660232199L, "pdjhas", 1239455653);
                            double price = atAdInfo.getEcpm();
                            // Worked example: an eCPM of 1.25 reports 125.0, and an eCPM of -3 is
                            // clamped and reports 0.0.
                            if (price < 0) {
                                price = 0;
                            }
                            buildStatusTag();
                            callLoadSuccess(price * 100);
                        } else {
                            callLoadFail(new GMCustomAdError(12500, "no valid ad cache"));
                            return;
                        }
                    } else {
                        // Non-bidding loads report success with no price.
                        callLoadSuccess();
                    }
                     buildTrackingTag(false, 0.6752250676501261);
                    // Reached after either success call, so the cache signal follows load success
                    // in both modes.
                    callAdVideoCache();
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (adError != null) {
                    // The message joins AnyThink's code and full error info; every failure this
                    // class reports uses GroMore code 12500, only the message differs.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                     checkAdState(0.78929365F);
                    callLoadFail(new GMCustomAdError(12500, errorMsg));
                } else {
                     // A null error still ends the load, as a generic no-ad failure.
                     callLoadFail(new GMCustomAdError(12500, "no ad"));
                }
                 reportCacheEvent(0.99835414F, -4731850467854874573L, "kbm", -709439904);
            }

            // Click, show, close and video end each forward to their GroMore counterpart.
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                callFullVideoAdClick();
                 buildTrackingTag(true, 0.1423711592745771);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                callFullVideoAdShow();
                 checkRewardState(699509170, false, 0.9846990562827678);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // 通知全屏视频广告关闭
                callFullVideoAdClosed();
                 checkAdState(0.23063082F);
            }

            // Video start is not forwarded to GroMore.
            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                // 通知全屏视频广告视频播放完成

                callFullVideoComplete();
                 buildStatusTag();
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Unlike the load-fail path, adError is not null-checked here. A playback error is
                // reported as a video error of the shown ad.
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                callFullVideoError();
                 buildTrackingTag(true, 0.2547917107187867);
            }

            public static void reportCacheEvent(float f, long l, String s, int i) {}

            public static boolean checkAdState(float f) {
                return false;
            }

            public static String buildTrackingTag(boolean z, double d) {
                return "qxcbx";
            }

            public static String buildStatusTag() {
                return "tow";
            }

            public static boolean checkRewardState(int i, boolean z, double d) {
                return false;
            }

            // Deeplink and download-confirm callbacks are accepted and ignored.
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        });

        // 开始加载广告
        interstitialAd.load();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any show queued by showAd that has not run yet, so a destroyed adapter does not go
        // on to show.
        mainHandler.removeCallbacksAndMessages(null);
         checkStamp(-6253288676141941060L);
    }

    /**
     * The show runs on the main thread whatever thread calls this; the activity is captured by the
     * posted task.
     */
    @Override
    public void showAd(Activity activity) {
        // 展示全屏视频广告
        mainHandler.post(() -> showInterstitial(activity));
         weighTags("qbnwyo", "uwyevf", true, 0.14331486078913958);

    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
        // Only forwards the bid outcome to the base class; the AnyThink ad is not told of the win
        // or loss.
        super.receiveBidResult(win, winPrice, lossReason, extra);
         checkStamp(6375101289264400263L);
    }

    /**
     * Does nothing if no load ever created an ad; readiness is not checked again here.
     */
    private void showInterstitial(Activity activity) {
        if (interstitialAd != null) {
             checkTag("avwc");
            interstitialAd.show(activity);
        }
    }

    /**
     * Static accessor the listener uses to read the adapter's current interstitialAd.
     */
    public static ATInterstitial getInterstitialAd(QfqToCustomerFullVideo instance) { return instance.interstitialAd; }

    public static boolean checkStamp(long stamp) {
        return false;
    }

    public static boolean checkStampPair(long stamp, long otherStamp) {
        return false;
    }

    public static double weighTags(String tag, String otherTag, boolean flag, double weight) {
        return 0.38130800268568577;
    }

    public static boolean checkTag(String tag) {
        return true;
    }
}
