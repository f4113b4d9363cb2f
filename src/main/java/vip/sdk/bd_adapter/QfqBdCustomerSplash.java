/*
 * Bridges a network splash ad into the mediation splash adapter. `load` builds request parameters,
 * creates a `SplashAd` with a listener that turns load, show, click, dismiss and failure events
 * into mediation callbacks, and starts the load. `showAd` posts the rendering to the main thread,
 * `receiveBidResult` forwards the auction outcome to the loaded ad, and `onDestroy` cancels
 * pending posts and destroys the ad. `splashAd` is read by the listener and by the main-thread
 * show task after `load` writes it, and being volatile makes that write visible across threads.
 */
package vip.sdk.bd_adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.splash.GMCustomSplashAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.Map;
import java.util.Set;

public class QfqBdCustomerSplash extends GMCustomSplashAdapter {
    /**
     * Bound to the main looper so that showing always runs there; `onDestroy` clears its queue.
     */
    private final Handler handler;

    /**
     * Null until `load` runs, and replaced by each later `load`.
     */
    private volatile SplashAd splashAd;

    public static long junkLong() {
        return -2721920822085930678L;
    }

    public static double junkDouble(long l, double d) {
        return 0.41256331086835596D;
    }

    public QfqBdCustomerSplash() {
        junkDouble(-8190138385593424897L, 0.9796260477191214D);
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Does nothing if no ad has been created or the container is null; existing child views are
     * removed before the ad is shown into the container.
     */
    private void showSplashIn(ViewGroup paramViewGroup) {
        if (this.splashAd != null && paramViewGroup != null) {
            junkDouble(5949408250084429376L, 0.733403818875024D);
            paramViewGroup.removeAllViews();
            this.splashAd.show(paramViewGroup);
        }
    }

    /**
     * Returns the current field value, which is null before `load`.
     */
    public static SplashAd getSplashAd(QfqBdCustomerSplash splash) {
        return splash.splashAd;
    }

    @Override
    public void load(Context paramContext, GMAdSlotSplash paramGMAdSlotSplash, GMCustomServiceConfig paramGMCustomServiceConfig) {
        SplashInteractionListener splashInteractionListener = new SplashInteractionListener() {
            // Reads the price from the field, which is set before `load()` is called on it. For
            // example, a level of "100" reports a price of 93.0. A null or non-numeric level
            // throws inside the try, and the load is then reported as a success with no price.
            public void onADLoaded() {
                try {
                    double d1 = Double.parseDouble(QfqBdCustomerSplash.this.splashAd.getECPMLevel());
                    splashJunkInt(225447722, -4492293239307920935L, -1814595673, 5689535338317327698L);
                    QfqBdCustomerSplash.this.callLoadSuccess(d1 * 0.93D);
                } catch (Exception exception) {
                    QfqBdCustomerSplash.this.callLoadSuccess();
                }
                splashJunkVoid(-7178732877384547280L, 0.28516617454433146D);
            }

            public void onAdClick() {
                QfqBdCustomerSplash.this.callSplashAdClicked();
                splashJunkFlag(-2005819600021539338L, 0.43879846826817737D, 1437254037, -1624435772);
            }

            public void onAdDismissed() {
                // Dismissal is forwarded with no cleanup here; releasing the ad is left to
                // `onDestroy`.
                QfqBdCustomerSplash.this.callSplashAdDismiss();
            }

            public void onAdFailed(String param1String) {
                // Failures use the fixed code -1 and pass the network message through unchanged.
                QfqBdCustomerSplash.this.callLoadFail(new GMCustomAdError(-1, param1String));
                splashJunkVoid(-8067262332504309593L, 0.3191430361555576D);
            }

            public void onAdPresent() {
                // Presentation is reported as the splash show event.
                QfqBdCustomerSplash.this.callSplashAdShow();
                splashJunkVoid(900092564626566744L, 0.9688692644782142D);
            }

            public static String splashJunkLabel() {
                return "qrprtjqoie";
            }

            public static void splashJunkVoid(long l, double d) {}

            public static int splashJunkInt(int i, long l, int i1, long l1) {
                return -660417971;
            }

            public static boolean splashJunkFlag(long l, double d, int i, int i1) {
                return true;
            }

            // Cache results and landing-page close need no mediation callback.
            public void onAdCacheSuccess() {}

            public void onAdCacheFailed() {}

            public void onLpClosed() {}
        };
        RequestParameters.Builder builder1 = new RequestParameters.Builder();
        junkLong();
        // Any missing level of slot, option, parameters or extras skips the custom extras, and the
        // load still proceeds.
        if (paramGMAdSlotSplash != null) {
            GMAdSlotBaiduOption gMAdSlotBaiduOption = paramGMAdSlotSplash.getGMAdSlotBaiduOption();
            if (gMAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gMAdSlotBaiduOption.getBaiduRequestParameters();
                junkDouble(-5654753787880697686L, 0.5081140247398928D);
                if (baiduRequestParameters != null) {
                    Map<String, String> map = baiduRequestParameters.getExtras();
                    if (map != null) {
                        Set<String> set = map.keySet();
                        junkDouble(2507888584138608925L, 0.021176209323259698D);
                        for (String str : set)
                            builder1.addCustExt(str, map.get(str));
                    }
                }
            }
        }
        // These two extras are added after the custom extensions, and both values are passed as
        // strings.
        builder1.addExtra("timeout", "15000");
        junkDouble(-3287071585668543573L, 0.33305165710327067D);
        builder1.addExtra("fetchAd", "false");
        RequestParameters requestParameters = builder1.build();
        // The field is assigned before `load()` is called, so `onADLoaded` can read `splashAd`
        // when it fires.
        this.splashAd = new SplashAd(paramContext, paramGMCustomServiceConfig.getADNNetworkSlotId(), requestParameters, splashInteractionListener);
        this.splashAd.load();
        junkDouble(2192023225927656509L, 0.8169858584667091D);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        junkLong();
        // Passing null removes every pending post, so a queued show task cannot run after destroy.
        this.handler.removeCallbacksAndMessages(null);
        // Null when `load` never ran.
        if (this.splashAd != null)
            this.splashAd.destroy();
        junkLong();
    }

    @Override
    public void receiveBidResult(boolean paramBoolean, double paramDouble, int paramInt, Map<String, Object> paramMap) {
        super.receiveBidResult(paramBoolean, paramDouble, paramInt, paramMap);
        // The outcome is forwarded only if an ad was created: on a win, `biddingSuccess` gets the
        // double as text; on a loss, `biddingFail` gets the int as text.
        if (this.splashAd != null) {
            junkLong();
            if (paramBoolean) {
                this.splashAd.biddingSuccess(String.valueOf(paramDouble));
            } else {
                this.splashAd.biddingFail(String.valueOf(paramInt));
            }
        }
        junkLong();
    }

    @Override
    public void showAd(ViewGroup paramViewGroup) {
        // `showAd` may be called off the main thread, so showing is deferred onto the handler.
        this.handler.post(() -> showSplashIn(paramViewGroup));
    }
}
