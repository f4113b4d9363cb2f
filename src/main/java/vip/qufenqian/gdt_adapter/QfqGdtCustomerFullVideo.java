/*
 * Bridges a GDT unified interstitial ad, loaded in full-screen mode, into the mediation full-video
 * adapter. load needs an Activity to build the ad and attaches two listeners. The ad listener
 * forwards load, exposure, click and close events to the framework's call methods, and the media
 * listener forwards video completion and errors. It optionally sets a server-side verification
 * user id, then starts the load. showAd posts the display to the main thread, receiveBidResult
 * reports auction outcomes back to GDT, and onDestroy clears pending posts and destroys the ad.
 * All of these share the interstitialAd field, which exists only after load has run with an
 * Activity.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.fullvideo.GMCustomFullVideoAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

/**
 * description:广点通适配器 插全屏
 */
public class QfqGdtCustomerFullVideo extends GMCustomFullVideoAdapter {

    /**
     * Assigned only by load when the context is an Activity; isReadyStatus, showAd,
     * receiveBidResult and onDestroy all read it.
     */
    private UnifiedInterstitialAD interstitialAd;

    /**
     * Bound to the main looper so showAd displays on the UI thread whatever thread calls it;
     * onDestroy empties its queue.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Bidding is assumed when getBiddingType returns 1, and in that case load success carries a
     * price.
     */
    public boolean isBidding(){
        return getBiddingType() == 1;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Before load, or after a load without an Activity, the field is null, so the result is
        // not ready; after load it also depends on GDT still reporting the ad valid.
        if (interstitialAd != null && interstitialAd.isValid()){
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void load(Context context, GMAdSlotFullVideo gmAdSlotFullVideo, GMCustomServiceConfig gmCustomServiceConfig) {

        // The GDT interstitial constructor takes an Activity, so any other context fails the load
        // immediately without contacting GDT.
        if (context instanceof Activity){

            interstitialAd = new UnifiedInterstitialAD((Activity) context, gmCustomServiceConfig.getADNNetworkSlotId(), new UnifiedInterstitialADListener() {
                @Override
                public void onADReceive() {
                    if (isBidding()){
                        // Negative eCPM is clamped before being reported as the bid price: -1
                        // becomes 0, while 350 stays 350.
                        callLoadSuccess(interstitialAd.getECPM() < 0 ? 0 : interstitialAd.getECPM());
                    }else {
                        callLoadSuccess();
                    }
                }

                @Override
                public void onVideoCached() {
                    callAdVideoCache();
                }

                @Override
                public void onNoAD(AdError adError) {
                    // A null error still fails the load, using the generic code 40000 and the
                    // message "no ad".
                    if (adError != null){
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(),adError.getErrorMsg()));
                    }else {
                        callLoadFail(new GMCustomAdError(40000,"no ad"));
                    }
                }

                @Override
                public void onADOpened() {

                }

                @Override
                public void onADExposure() {
                    // The show event is tied to exposure; onADOpened forwards nothing.
                    callFullVideoAdShow();
                }

                @Override
                public void onADClicked() {
                    callFullVideoAdClick();
                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onADClosed() {
                    callFullVideoAdClosed();
                }

                @Override
                public void onRenderSuccess() {

                }

                @Override
                public void onRenderFail() {

                }
            });

            //视频播放状态回调
            interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {
                    // Video completion comes from the media listener, not from the ad listener.
                    callFullVideoComplete();
                }

                @Override
                public void onVideoError(AdError adError) {
                    callFullVideoError();
                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }
            });

            //广点通服务端验证参数设置
            if (!TextUtils.isEmpty(gmAdSlotFullVideo.getUserID())){
                // The user id is attached for server-side verification only when the slot supplies
                // a non-empty one.
                ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                        .setUserId(gmAdSlotFullVideo.getUserID())
                        .build();
                interstitialAd.setServerSideVerificationOptions(options);
            }

            // Starts the full-screen request; the outcome arrives asynchronously through the
            // listener set above.
            interstitialAd.loadFullScreenAD();
        }else {
            callLoadFail(new GMCustomAdError(40000,"context is not Activity"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops any display still queued by showAd, so it cannot run against an ad that is about
        // to be destroyed.
        mainHandler.removeCallbacksAndMessages(null);

        if (interstitialAd != null){
            interstitialAd.destroy();
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        super.receiveBidResult(win, winPrice, loseReason, extra);
        // A win sends the winning price to GDT as expectCostPrice. A loss sends fixed values for
        // lossReason, winPrice and adnId, so the loseReason and winPrice arguments are not passed
        // on in that branch. The ad field is dereferenced directly, so load must have created it.
        Map<String,Object> params = new HashMap<>();
        if (win){
            params.put("expectCostPrice",winPrice);
            interstitialAd.sendWinNotification(params);
        }else {
            params.put("lossReason",1);
            params.put("winPrice",0);
            params.put("adnId",2);
            interstitialAd.sendLossNotification(params);
        }
    }

    @Override
    public void showAd(Activity activity) {
        // Posted to the main thread; the null check makes a showAd call without a loaded ad a
        // no-op.
        mainHandler.post(() -> {
            if (interstitialAd != null){
                interstitialAd.showFullScreenAD(activity);
            }
        });
    }
}
