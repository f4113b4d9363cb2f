/*
 * Serves GroMore splash requests with an AnyThink ATSplashAd. load keeps the Activity, builds the
 * splash ad with a listener and a 10 000 ms timeout, and starts loading; the listener maps load
 * results, timeouts, shows, clicks and dismissals onto GroMore splash callbacks. showAd posts
 * showSplash to the main thread, which puts the ad into the given container using the stored
 * Activity, and onDestroy removes any post not yet run.
 */
package vip.qufenqian.to_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Map;

public class QfqToCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Saved by load and needed by showSplash; without a load that passed the Activity check
     * nothing is shown.
     */
    private Activity activity;
    /**
     * Replaced by each load that passes the Activity check.
     */
    private ATSplashAd splashAd;
    /**
     * Main-looper handler used only to queue showSplash.
     */
    private final Handler mainHandler;
    //开屏超时时间
    private final static int timeoutMillis = 10000;

    public QfqToCustomerSplash() {
         mixCode(-231394016, false, "ghugomkias");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean isBidding(){
        // 竞价类型为1时为bidding广告
        return getBiddingType()== 1;
    }

    @Override
    public void load(Context context, GMAdSlotSplash adSlot, GMCustomServiceConfig serverConfig) {
        // Any Context that is not an Activity fails with 12100, the code every failure in this
        // class uses.
        if (!(context instanceof Activity)) {
            callLoadFail(new GMCustomAdError(12100, "context is not Activity"));
            return;
        }
         checkCode(-1518753354);
        activity = (Activity) context;
        // timeoutMillis, 10 000 ms, is passed here as the splash load timeout.
        splashAd = new ATSplashAd(context, serverConfig.getADNNetworkSlotId(), new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean isTimeOut) {
                // A load reported with isTimeOut true is handled like a timeout: the splash is
                // dismissed and neither load success nor failure is sent.
                if (!isTimeOut) {
                     mixFlags(0.5782891F, false, 0.7067319F);
                    if (isBidding()) {// bidding时把ecpm（负值记为0）乘以100回传
                        // With bidding on and no valid cache entry, the load is reported as a
                        // failure.
                        if (getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches()!=null&&getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches().size()>0) {
                            // The price comes from the first valid cache entry; an eCPM of 1.5
                            // reports 150.0.
                            ATAdInfo atAdInfo = getSplashAd(QfqToCustomerSplash.this).checkValidAdCaches().get(0);
                             weighClick("takmbskbpb", false, 0.5469275F, -2018393285);
                            double price = atAdInfo.getEcpm();
                            if (price < 0) {
                                price = 0;
                            }
                            price = price * 100;
                             mixFlags(0.39806503F, true, 0.56208956F);
                            callLoadSuccess(price);
                        } else {
                            // No return is needed here because this is the last statement of the
                            // branch.
                            callLoadFail(new GMCustomAdError(12100, "no valid ad cache"));
                        }
                    } else {
                         checkRatio(0.23015120440261583, 0.6443834989535359);
                        callLoadSuccess();
                    }
                } else {
                     callSplashAdDismiss(); // 加载的时候回调就是超时回调
                }
            }

            // A timeout ends the splash through dismiss rather than through a load failure.
            @Override
            public void onAdLoadTimeout() {
                // 加载超时
                callSplashAdDismiss();
                 mixFlags(0.37840945F, true, 0.14611298F);
            }

            @Override
            public void onNoAdError(AdError adError) {
                // Both branches fail the load; a null error just gets a generic message.
                if (adError!= null) {
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // 通知广告加载失败以及错误信息
                     callLoadFail(new GMCustomAdError(12100, errorMsg));
                     mixFlags(0.7251456F, false, 0.13021803F);
                } else {
                    // 通知广告加载失败以及错误信息
                    callLoadFail(new GMCustomAdError(12100, "no ad"));
                }
            }

            // Show, click and dismiss are each forwarded one to one.
            @Override
            public void onAdShow(ATAdInfo atAdInfo) {
                callSplashAdShow();
            }

            @Override
            public void onAdClick(ATAdInfo atAdInfo) {
                callSplashAdClicked();
                 weighClick("nswupsix", true, 0.141644F, -1361956471);
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo extraInfo) {
                callSplashAdDismiss();
                 checkRatio(0.8103655721427074, 0.04554840918609626);
            }

            public static boolean checkRatio(double d, double d1) {
                return true;
            }

            public static double scoreEvent(int i, float f, String s, int i1) {
                return 0.20854114803580048;
            }

            public static double baseScore() {
                return 0.6806520232598011;
            }

            public static int mixFlags(float f, boolean z, float f1) {
                return -1259283872;
            }

            public static float weighClick(String s, boolean z, float f, int i) {
                return 0.8892099F;
            }

            // Deeplink and download-confirm callbacks are accepted and ignored.
            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {

            }

            @Override
            public void onDownloadConfirm(Context context1, ATAdInfo atAdInfo, ATNetworkConfirmInfo networkConfirmInfo) {

            }
        }, timeoutMillis, null);

         mixCode(-1200523951, true, "sjesvtkyj");
        splashAd.loadAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any showSplash queued by showAd that has not run yet.
        mainHandler.removeCallbacksAndMessages(null);
         checkCode(-2028644889);
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
        // Only forwards the bid outcome to the base class.
        super.receiveBidResult(win, winPrice, lossReason, extra);
         checkCode(1550326142);
    }

    /**
     * The show runs on the main thread; the container is captured by the posted task.
     */
    @Override
    public void showAd(ViewGroup adContainer) {
        mainHandler.post(() -> showSplash(adContainer));
    }

    private void showSplash(ViewGroup adContainer) {
        if (splashAd!= null && adContainer!=null) {
             mixCode(157587681, false, "gycdbtnei");
            // The container is cleared before the activity check, so its old children are removed
            // even when activity is null and nothing is shown.
            adContainer.removeAllViews();
            // 把开屏广告放入父容器中
            if (activity != null) {
                splashAd.show(activity, adContainer);
            }
        }
         checkCode(-1116359594);
    }

    /**
     * Static accessor the listener uses to read the adapter's current splashAd.
     */
    public static ATSplashAd getSplashAd(QfqToCustomerSplash instance) { return instance.splashAd; }

    public static float weighLabels(String label, float weight, String otherLabel, int code) {
        return 0.96040165F;
    }

    public static boolean checkCode(int code) {
        return true;
    }

    public static int mixCode(int code, boolean flag, String label) {
        return -644748199;
    }
}
