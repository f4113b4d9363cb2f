/*
 * Connects a GDT rewarded video to the GroMore custom reward adapter. load builds a RewardVideoAD
 * whose listener turns each GDT callback into the matching call* notification. receiveBidResult
 * reports the auction outcome back to GDT, and showAd posts the display onto the main thread. The
 * rewardVideoAd field is set in load and then used by the listener, bid reporting, the readiness
 * check and show, so load must run before any of them.
 */
package vip.qufenqian.gdt_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerRewardVideo extends GMCustomRewardAdapter {

    private RewardVideoAD rewardVideoAd;

    /**
     * Bound to the main looper, so a posted show runs on the UI thread whatever thread showAd is
     * called from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isBidding() {
        // Bidding mode depends only on the framework's bidding type being 1; any other value takes
        // the plain load-success path.
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotRewardVideo adSlotRewardVideo, GMCustomServiceConfig serviceConfig) {
        String sdkAdSlotId = serviceConfig.getADNNetworkSlotId();

        RewardVideoADListener adListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                if (isBidding()) {
                    // A negative eCPM is clamped to 0 before it is reported, e.g. -1 becomes 0.0,
                    // so the framework never receives a negative price.
                    double ecpm = rewardVideoAd.getECPM();
                    if (ecpm < 0) {
                        ecpm = 0;
                    }
                    callLoadSuccess(ecpm);
                } else {
                    callLoadSuccess();
                }
            }

            @Override
            public void onVideoCached() {
                callAdVideoCache();
            }

            @Override
            public void onADShow() {
                callRewardedAdShow();
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                // 激励发放
                RewardItem item = new RewardItem() {
                    @Override
                    public boolean rewardVerify() {
                        return true;
                    }

                    @Override
                    public float getAmount() {
                        return null != adSlotRewardVideo
                                ? adSlotRewardVideo.getRewardAmount() : 0;
                    }

                    @Override
                    public String getRewardName() {
                        return null != adSlotRewardVideo
                                ? adSlotRewardVideo.getRewardName() : "";
                    }

                    @Override
                    public Map<String, Object> getCustomData() {
                        return map;
                    }
                };
                callRewardVerify(item);
            }

            @Override
            public void onADClick() {
                callRewardClick();
            }

            @Override
            public void onVideoComplete() {
                callRewardVideoComplete();
            }

            @Override
            public void onADClose() {
                callRewardedAdClosed();
            }

            @Override
            public void onError(AdError adError) {
                if (adError != null) {
                    // Every GDT error ends the load as a failure, and a null error gets a fixed
                    // code and a "no ad" message.
                    callLoadFail(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                } else {
                    callLoadFail(new GMCustomAdError(40000, "no ad"));
                }
            }
        };
        // The slot's mute flag is inverted because the constructor takes a volume-on flag, so a
        // muted slot gives volumeOn false.
        boolean volumeOn = !adSlotRewardVideo.isMuted();
        rewardVideoAd = new RewardVideoAD(context, sdkAdSlotId, adListener, volumeOn);
        String userId = adSlotRewardVideo.getUserID();
        // Server-side verification is attached only for a non-empty user ID, and it has to be set
        // before loadAD so that it applies to this load.
        if (!TextUtils.isEmpty(userId)) {
            ServerSideVerificationOptions options =
                    new ServerSideVerificationOptions.Builder().setUserId(userId).build();
            rewardVideoAd.setServerSideVerificationOptions(options);
        }
        rewardVideoAd.loadAD();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int i1, Map<String, Object> map) {
        // The base class records the result first, then it is forwarded to GDT, which needs
        // rewardVideoAd to exist from load. A win sends the winning price as the expected cost,
        // and a loss sends fixed reason, price and network values.
        super.receiveBidResult(isWin, winnerPrice, i1, map);
        if (isWin) {
            Map<String, Object> info = new HashMap<>();
            info.put("expectCostPrice", winnerPrice);
            rewardVideoAd.sendWinNotification(info);
        } else {
            Map<String, Object> info = new HashMap<>();
            info.put("lossReason", 1);
            info.put("winPrice", 0);
            info.put("adnId", 2);
            rewardVideoAd.sendLossNotification(info);
        }
    }

    /**
     * Clears every pending handler callback so a show queued by showAd cannot run after
     * destruction.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放handle资源
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready only when an ad object exists and GDT still reports it valid; before load it is
        // not ready.
        if (rewardVideoAd != null && rewardVideoAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    @Override
    public void showAd(Activity activity) {
        // Posting moves the show onto the main thread, and the null check runs only when the post
        // executes.
        handler.post(() -> showRewardAd(activity));
    }

    private void showRewardAd(Activity activity) {
        if (rewardVideoAd != null) {
            rewardVideoAd.showAD(activity);
        }
    }
}
