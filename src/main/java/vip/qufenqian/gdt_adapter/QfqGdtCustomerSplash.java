/*
 * Connects a GDT splash ad to the GroMore custom splash adapter. load creates a SplashAD whose
 * listener maps GDT events onto call* notifications, then only fetches it. Nothing is displayed
 * until showAd posts showSplash to the main thread with a container. A load succeeds only if the
 * ad stays valid for more than one more second, and in bidding mode it carries a clamped eCPM. The
 * splashAd field links loading, bid reporting, showing and readiness, and onDestroy clears it
 * along with any pending posts.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class QfqGdtCustomerSplash extends GMCustomSplashAdapter {

    private SplashAD splashAd;

    /**
     * Main-looper handler that moves showSplash onto the UI thread; it is cleared in onDestroy.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public boolean isBidding() {
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash gmAdSlotSplash,
                     GMCustomServiceConfig gmCustomServiceConfig) {
        // 加载开屏广告
        splashAd = new SplashAD(
                context,
                gmCustomServiceConfig.getADNNetworkSlotId(),
                new SplashADListener() {
                    @Override
                    public void onADDismissed() {
                        callSplashAdDismiss();
                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // A null error still ends the load, with a fixed code and a "no ad"
                        // message.
                        if (adError != null) {
                            callLoadFail(new GMCustomAdError(adError.getErrorCode(),
                                    adError.getErrorMsg()));
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "no ad"));
                        }
                    }

                    @Override
                    public void onADPresent() {
                    }

                    @Override
                    public void onADClicked() {
                        callSplashAdClicked();
                    }

                    @Override
                    public void onADTick(long l) {

                    }

                    @Override
                    public void onADExposure() {
                        // Exposure, not onADPresent, is what reports the show to the framework.
                        callSplashAdShow();
                    }

                    @Override
                    public void onADLoaded(long l) {
                        // l is compared with elapsedRealtime as an expiry time. With l = 50000 and
                        // now = 48500, the 1500 ms margin exceeds 1000 and the load succeeds; with
                        // now = 49200 only 800 ms remain, and the load fails as expired.
                        long nowStamp = SystemClock.elapsedRealtime();
                        if (l - nowStamp > 1000) {
                            if (isBidding()) {
                                // A negative eCPM is clamped to 0 before it is reported as the bid
                                // price.
                                double ecpm = splashAd.getECPM();
                                if (ecpm < 0) {
                                    ecpm = 0;
                                }
                                callLoadSuccess(ecpm);
                            } else {
                                callLoadSuccess();
                            }
                        } else {
                            callLoadFail(new GMCustomAdError(40000, "ad has expired"));
                        }
                    }
                },
                3000);

        // s2s 服务端回调激励
        String userId = gmAdSlotSplash.getUserID();
        // Verification options are attached only for a non-empty user ID, and before the fetch
        // starts.
        if (!TextUtils.isEmpty(userId)) {
            splashAd.setServerSideVerificationOptions(
                    new ServerSideVerificationOptions.Builder().setUserId(userId).build());
        }
        // Fetches without showing; display waits for showAd.
        splashAd.fetchAdOnly();
    }

    @Override
    public void receiveBidResult(boolean isWin, double winnerPrice, int i1, Map<String, Object> map) {
        // The base class sees the result first, and splashAd must still be set, so this only works
        // after load and before onDestroy. A win sends the winning price as the expected cost, and
        // a loss sends fixed values.
        super.receiveBidResult(isWin, winnerPrice, i1, map);
        if (isWin) {
            Map<String, Object> info = new HashMap<>();
            info.put("expectCostPrice", winnerPrice);
            splashAd.sendWinNotification(info);
        } else {
            Map<String, Object> info = new HashMap<>();
            info.put("lossReason", 1);
            info.put("winPrice", 0);
            info.put("adnId", 2);
            splashAd.sendLossNotification(info);
        }
    }

    @Override
    public void showAd(ViewGroup view) {
        handler.post(() -> showSplash(view));
    }

    private void showSplash(ViewGroup view) {
        // Returns quietly after destruction or when no container is given.
        if (splashAd == null || view == null) {
            return;
        }
        // Existing children are removed so the splash is the only content of the container.
        view.removeAllViews();
        splashAd.showAd(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending show posts are dropped and the ad reference is cleared, so later isReadyStatus
        // calls report not ready and showSplash returns early.
        handler.removeCallbacksAndMessages(null);
        splashAd = null;
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Ready requires both a fetched ad and GDT still reporting it valid.
        if (splashAd != null && splashAd.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}
