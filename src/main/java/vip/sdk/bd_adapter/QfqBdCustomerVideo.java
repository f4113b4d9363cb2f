/*
 * Bridges a network reward video ad into the mediation reward adapter. `load` creates a
 * `RewardVideoAd` with a listener, applies custom extras and the user id from the slot, sets the
 * request parameters, then loads. The listener maps show, click, close, skip, completion, failure
 * and reward-verify events to mediation callbacks, and builds a reward item whose amount and name
 * come from the slot. `showAd` posts `showIfReady` to the main thread, and `receiveBidResult`
 * forwards the auction outcome to the ad.
 */
package vip.sdk.bd_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.reward.GMCustomRewardAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

public class QfqBdCustomerVideo extends GMCustomRewardAdapter {
    /**
     * Bound to the main looper, so `showIfReady` always runs there.
     */
    private final Handler handler;

    /**
     * Null until `load` runs; each later `load` replaces it.
     */
    private RewardVideoAd rewardVideoAd;

    public static String junkString(double paramDouble1, double paramDouble2) {
        return "wpnitfkx";
    }

    public static void fillerVoid() {}

    public static boolean fillerFlag(float f, int i) {
        return true;
    }

    public static String fillerLabel(String s, int i, float f) {
        return "lrgioyio";
    }

    public static double fillerDouble() {
        return 0.8123580389818864D;
    }

    public QfqBdCustomerVideo() {
        junkString(0.9022471331031563D, 0.5893095557059542D);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows the ad only if it exists and reports ready; otherwise nothing is shown and no failure
     * callback is sent.
     */
    private void showIfReady() {
        if (this.rewardVideoAd != null && this.rewardVideoAd.isReady()) {
            this.rewardVideoAd.show();
        }
        junkString(0.5680848754903228D, 0.8664531941024903D);
    }

    /**
     * Returns the current field value, which is null before `load`.
     */
    public static RewardVideoAd getRewardVideoAd(QfqBdCustomerVideo video) {
        return video.rewardVideoAd;
    }

    @Override
    public void load(Context paramContext, GMAdSlotRewardVideo paramGMAdSlotRewardVideo, GMCustomServiceConfig paramGMCustomServiceConfig) {
        // The listener is created before the ad and captures the slot argument, which the reward
        // item reads later.
        RewardVideoAd.RewardVideoAdListener rewardVideoAdListener = new RewardVideoAd.RewardVideoAdListener() {

            public void onAdShow() {
                QfqBdCustomerVideo.this.callRewardedAdShow();
                rewardJunkLong();
            }

            public void onAdClick() {
                QfqBdCustomerVideo.this.callRewardClick();
                rewardJunkMark("fkpg");
            }

            // The float argument is ignored; only the close event is forwarded.
            public void onAdClose(float param1Float) {
                QfqBdCustomerVideo.this.callRewardedAdClosed();
                rewardJunkStep(-371877952, -66270835, 396637625, 0.42829376F);
            }

            // Load failures use the fixed code -1 and pass the network message through unchanged.
            public void onAdFailed(String param1String) {
                QfqBdCustomerVideo.this.callLoadFail(new GMCustomAdError(-1, param1String));
                rewardJunkDouble(true, 0.07798404737833875D, 0.21414864F, "jgf");
            }

            // Video download results need no mediation callback.
            public void onVideoDownloadSuccess() {}

            public void onVideoDownloadFailed() {}

            // Playback completion is reported as reward video complete, separately from reward
            // verification.
            public void playCompletion() {
                QfqBdCustomerVideo.this.callRewardVideoComplete();
                rewardJunkMark("brh");
            }

            // The price is 0.93 times the parsed level, so "20" gives 18.6. A null or non-numeric
            // level throws inside the try, and the load is then reported as a success with no
            // price.
            public void onAdLoaded() {
                try {
                    double d1 = Double.parseDouble(QfqBdCustomerVideo.this.rewardVideoAd.getECPMLevel());
                    rewardJunkStep(-1276526967, -2038531450, -1802999218, 0.63718903F);
                    QfqBdCustomerVideo.this.callLoadSuccess(d1 * 0.93D);
                } catch (Exception exception) {
                    QfqBdCustomerVideo.this.callLoadSuccess();
                }
                rewardJunkDouble(false, 0.2037248870634506D, 0.80418855F, "qgrwikqord");
            }

            // A new reward item is built on each call, carrying the verify flag it was given.
            public void onRewardVerify(boolean param1Boolean) {
                QfqBdCustomerVideo.this.callRewardVerify(new RewardItem() {
                    public boolean rewardVerify() {
                        return param1Boolean;
                    }

                    public float getAmount() {
                        // The amount is read from the slot each time the getter is called, and is
                        // 0 when no slot was passed to `load`.
                        if (paramGMAdSlotRewardVideo != null) {
                            return paramGMAdSlotRewardVideo.getRewardAmount();
                        }
                        itemJunkLabel(2489896261934329154L, false, "dopwvptbe", -3507516279365990912L);
                        return 0.0F;
                    }

                    public String getRewardName() {
                        // The name is read from the slot each time the getter is called, and is an
                        // empty string when no slot was passed.
                        if (paramGMAdSlotRewardVideo != null) {
                            return paramGMAdSlotRewardVideo.getRewardName();
                        }
                        itemJunkCount(false, 0.2860819510043884D, -1048929006, false);
                        return "";
                    }

                    // Returns a new empty map on every call, so no custom data ever reaches the
                    // mediation layer.
                    public Map<String, Object> getCustomData() {
                        return new HashMap<>();
                    }

                    public static String itemJunkLabel(long l, boolean z, String s, long l1) {
                        return "mkh";
                    }

                    public static float itemJunkFloat(boolean z, long l, double d, double d1) {
                        return 0.95914817F;
                    }

                    public static int itemJunkInt(double d, boolean z) {
                        return -1052716052;
                    }

                    public static boolean itemJunkFlag(int i, String s, long l) {
                        return false;
                    }

                    public static int itemJunkCount(boolean z, double d, int i, boolean z1) {
                        return 1600217421;
                    }
                });
                rewardJunkLong();
            }

            public void onAdSkip(float param1Float) {
                // A skip is forwarded as a skipped-video event, and its float argument is ignored.
                QfqBdCustomerVideo.this.callRewardSkippedVideo();
                rewardJunkMark("douv");
            }

            public static long rewardJunkLong() {
                return 327704683728425731L;
            }

            public static void rewardJunkMark(String s) {}

            public static double rewardJunkDouble(boolean z, double d, float f, String s) {
                return 0.5296573524601879D;
            }

            public static void rewardJunkStep(int i, int i1, int i2, float f) {}
        };
        fillerLabel("habiybd", -2142208658, 0.63227993F);
        // The ad is created before the parameters are built; the parameters are attached just
        // before loading.
        this.rewardVideoAd = new RewardVideoAd(paramContext, paramGMCustomServiceConfig.getADNNetworkSlotId(), rewardVideoAdListener, false);
        RequestParameters.Builder builder = new RequestParameters.Builder();
        // A null slot skips both the custom extras and the user id, and the load still proceeds.
        if (paramGMAdSlotRewardVideo != null) {
            junkString(0.749021519569342D, 0.6170847230730909D);
            GMAdSlotBaiduOption gMAdSlotBaiduOption = paramGMAdSlotRewardVideo.getGMAdSlotBaiduOption();
            if (gMAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gMAdSlotBaiduOption.getBaiduRequestParameters();
                if (baiduRequestParameters != null) {
                    Map<String,String> map = baiduRequestParameters.getExtras();
                    fillerDouble();
                    if (map != null)
                        for (String str1 : map.keySet()) {
                            // Each extra entry is copied as a custom extension with its key and
                            // value unchanged.
                            builder.addCustExt(str1, map.get(str1));
                            fillerFlag(0.15856206F, -1783070381);
                        }
                }
            }
            String str = paramGMAdSlotRewardVideo.getUserID();
            fillerFlag(0.17087567F, -1589082795);
            // `TextUtils.isEmpty` treats both null and "" as empty, so only a non-empty user id is
            // set.
            if (!TextUtils.isEmpty(str))
                this.rewardVideoAd.setUserId(str);
        }
        fillerDouble();
        RequestParameters requestParameters = builder.build();
        // The parameters must be set before `load()` so that the request includes them.
        this.rewardVideoAd.setRequestParameters(requestParameters);
        fillerDouble();
        this.rewardVideoAd.load();
    }

    @Override
    public void receiveBidResult(boolean paramBoolean, double paramDouble, int paramInt, Map<String, Object> paramMap) {
        super.receiveBidResult(paramBoolean, paramDouble, paramInt, paramMap);
        fillerFlag(0.2821867F, -1942518396);
        // The outcome is forwarded only if the ad exists: on a win, `biddingSuccess` gets the
        // double as text; on a loss, `biddingFail` gets the int as text.
        if (this.rewardVideoAd != null)
            if (paramBoolean) {
                this.rewardVideoAd.biddingSuccess(String.valueOf(paramDouble));
            } else {
                fillerVoid();
                this.rewardVideoAd.biddingFail(String.valueOf(paramInt));
            }
    }


    @Override
    public void showAd(Activity paramActivity) {
        // Showing is posted to the main-thread handler, so `showAd` may be called from any thread.
        this.handler.post(() -> QfqBdCustomerVideo.this.showIfReady());
    }
}
