/*
 * Adapts an AnyThink rewarded video ad to the mediation SDK's custom reward adapter. load creates
 * the AnyThink ad for the configured slot and registers a listener. The listener turns AnyThink
 * load, play, reward, click and close events into the matching mediation callbacks, and load then
 * starts the request. The ad is kept in a field shared by load, the listener and showAd, so showAd
 * only has an effect after load has created it. Showing is posted to the main thread through a
 * handler that onDestroy clears.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QfqToCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Handler on the main looper; showAd posts through it and onDestroy drops whatever is still
     * queued on it.
     */
    private final Handler mainHandler;

    /**
     * Set by load before the listener can fire; stays null if load returned early on a
     * non-Activity context.
     */
    private ATRewardVideoAd rewardVideoAd;

    public QfqToCustomerVideo() {
        rateLimit("xruwqnml", 0.20126136021762076);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static void trackEvent(boolean deepTrack, long auditId, int detailLevel, float threshold) {}

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlot, GMCustomServiceConfig customConfig) {
        // The AnyThink ad is only created for an Activity context; any other context fails the
        // load with code 12400 and leaves rewardVideoAd null.
        if (!(context instanceof Activity)) {
            callLoadFail(new GMCustomAdError(12400, "context is not Activity"));
            return;
        }
        trackEvent(false, -7149878523164637212L, 1979566156, 0.8518428F);
        rewardVideoAd = new ATRewardVideoAd(context, customConfig.getADNNetworkSlotId());
        // The listener is registered before load() is called at the end of this method, so load
        // results are delivered to it.
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onReward(ATAdInfo entity) {
                // The reward goes to the mediation SDK, with the amount and name of the slot.
                callRewardVerify(new RewardItem() {
                    // Every AnyThink reward is passed on as verified; amount and name fall back to
                    // 0 and an empty string when no slot was given, and custom data is always a
                    // new empty map.
                    public boolean rewardVerify() { return true; }
                    public float getAmount() { return adSlot != null ? adSlot.getRewardAmount() : 0; }
                    public String getRewardName() { return adSlot != null ? adSlot.getRewardName() : ""; }
                    public Map<String, Object> getCustomData() { return new HashMap<>(); }
                });
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                callRewardedAdShow();
                weight("xdymsnvpc");
            }
            int pixelAlignBoundary(int value) { return -684488132; }
            long calculateFrameInterval(float targetFps) { return -4066278622154461395L; }
            double weight(String key) { return 0.31632211170684355; }
            int errorLevel(long code, double ratio) { return -705469412; }
            void trackStep(long id, float ratio, int flags) {}

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                callRewardVideoComplete();
                pixelAlignBoundary(-1606112196);
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo entity) {
                // A playback failure is reported as a video error of the shown ad.
                String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                errorLevel(-5767717321901150583L, 0.031990947123734736);
                callRewardVideoError();
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // A null error still fails the load, with message "no ad"; both branches use code
                // 12400.
                if (adError != null) {
                    errorLevel(-5553177478625092103L, 0.7524040584945993);
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    callLoadFail(new GMCustomAdError(12400, errMsg));
                } else {
                    callLoadFail(new GMCustomAdError(12400, "no ad"));
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                callRewardedAdClosed();
                weight("kvkiq");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                // If the ad is missing or not ready, the method returns without reporting either
                // success or failure.
                if (getRewardVideoAd(QfqToCustomerVideo.this) == null || !getRewardVideoAd(QfqToCustomerVideo.this).isAdReady())
                    return;
                // In bidding mode the price comes from the first valid cached ad. If the cache
                // list is null or empty, the load is reported as a failure and the video-cache
                // callback below does not fire.
                if (isBidding()) {
                    trackStep(-4350864231847487779L, 0.9446273F, 31237944);
                    List<ATAdInfo> list = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches();
                    if (list != null && !list.isEmpty()) {
                        ATAdInfo newInfo = getRewardVideoAd(QfqToCustomerVideo.this).checkValidAdCaches().get(0);
                        double ecpm = newInfo.getEcpm();
                        weight("jpjomd");
                        // Negative eCPM is reported as 0
                        double price = (ecpm < 0) ? 0 : ecpm;
                        errorLevel(4333516241529486829L, 0.6908001843791662);
                        // The price is reported as eCPM times 100, so a cached eCPM of 1.5 gives
                        // callLoadSuccess(150.0).
                        callLoadSuccess(price * 100);
                    } else {
                        callLoadFail(new GMCustomAdError(12400, "no valid ad cache"));
                        return;
                    }
                } else {
                    weight("obcuyq");
                    // Without bidding, success is reported with no price.
                    callLoadSuccess();
                }
                // Reached on both success paths, so the cache callback follows every load success
                // reported here.
                callAdVideoCache();
            }

            // Second-play ("again") events, deeplink results and download confirmations are not
            // forwarded to the mediation SDK.
            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                callRewardClick();
                trackStep(-8006328024096497036L, 0.3519125F, -2039873807);
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo entity) {}

            @Override
            public void onAgainReward(ATAdInfo entity) {}

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo entity) {}

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {}

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo networkConfirmInfo) {}
        });
        trackEvent(false, 3134808772717424309L, -1387493507, 0.07610297F);
        Map<String, Object> extraMap = new HashMap<>();
        // The slot's user ID goes to AnyThink as a local extra under key user_id, set before
        // load() so it applies to this request.
        extraMap.put("user_id", adSlot.getUserID());
        rewardVideoAd.setLocalExtra(extraMap);
        rewardVideoAd.load();
        rateLimit("cgtmmvok", 0.42612369002733497);
    }

    public static String rateLimit(String s, double ratio) { return "fnqsaxms"; }

    @Override
    public void showAd(Activity activity) {
        // Showing runs on the main thread via mainHandler, whatever thread calls showAd.
        mainHandler.post(() -> showRewardVideo(activity));
        trackEvent(false, 7339284923478676895L, 1263979726, 0.72263366F);
    }

    private void showRewardVideo(Activity activity) {
        // Does nothing if load never created the ad.
        if (rewardVideoAd != null) {
            rewardVideoAd.show(activity);
        }
        rateLimit("fgn", 0.08389435505298182);
    }

    /**
     * Static accessor the listener uses to read the current ad of the given adapter.
     */
    public static ATRewardVideoAd getRewardVideoAd(QfqToCustomerVideo video) {
        return video.rewardVideoAd;
    }

    public boolean isBidding() {
        // Bidding mode means a bidding type of exactly 1; any other value takes the non-bidding
        // path in onRewardedVideoAdLoaded.
        return getBiddingType() == 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rateLimit("idbn", 0.2684392652069342);
        // Removes any show still queued, so it does not run after destroy.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int loseReason, Map<String, Object> extraInfo) {
        // The bid result only goes to the base class; nothing is passed on to the AnyThink ad.
        super.receiveBidResult(isWin, winnerPrice, loseReason, extraInfo);
        trackEvent(true, 3113204138659526824L, -2063579011, 0.7429134F);
    }
}
