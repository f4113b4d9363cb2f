/*
 * Serves GroMore native requests with an AnyThink ATNative loader. load creates the loader with a
 * listener, attaches width and height extras derived from the screen width, then starts the
 * request. On success the single AnyThink NativeAd is wrapped in an AdLoader, priced in bidding
 * mode, and returned to GroMore as a one-item list. The loader and the loaded ad sit in fields
 * that each load overwrites.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adsupport.AdLoader;
import app.util3.ScreenUtils2;

public class QfqToCustomerNative extends GMCustomNativeAdapter {
    /**
     * Created per load; the listener checks it for null before reading the ad.
     */
    private ATNative nativeLoader;
    /**
     * Last ad taken from the loader in onNativeAdLoaded; holds null when the loader returned none.
     */
    private NativeAd loadedNativeAd;

    /**
     * Bidding type 1 makes onNativeAdLoaded set a price on the wrapped ad.
     */
    public boolean isBidding(){
        // 竞价类型为1时为bidding广告
        return getBiddingType()== 1;
    }

    public QfqToCustomerNative() {
        checkFlags(2359270041279478307L, true, true, false);
        this.nativeLoader = null;
        this.loadedNativeAd = null;
    }

    @Override
    public void load(Context context, GMAdSlotNative adSlotNative, GMCustomServiceConfig serverConfig) {
        // When isNativeAd() is true, load reports failure 12000 without requesting an ad.
        if (isNativeAd()) {
            callLoadFail(new GMCustomAdError(12000, "no ad"));
            return;
        }

         checkFlags(450740517931620135L, true, false, true);
        nativeLoader = new ATNative(context, serverConfig.getADNNetworkSlotId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {
                // Any path that does not reach the return inside falls through to the failure
                // report below, which covers a null loader as well as a null NativeAd.
                if (nativeLoader != null) {
                    List<GMCustomBaseNativeAd> ads = new ArrayList<>();
                     scoreLoad(0.526145848613611);
                    loadedNativeAd = nativeLoader.getNativeAd();
                    if (loadedNativeAd != null) {
                        // Readiness at load time is handed to the AdLoader wrapper together with
                        // the ad and the context.
                        boolean isReady = nativeLoader.checkAdStatus().isReady();
                        GMCustomBaseNativeAd gmCustomBaseListAd = new AdLoader(loadedNativeAd, context, isReady);
                         checkLoadState(false, -599644937, 473872224);
                        if (isBidding()) {
                            // Without ad info no price is set, yet the ad is still returned as a
                            // success.
                            ATAdInfo atAdInfo = loadedNativeAd.getAdInfo();
                            if (atAdInfo != null) {
                                double price = atAdInfo.getEcpm();
                                checkLoadState(true, -1802562561, 737983484);
                                if (price < 0) {
                                    price = 0;
                                }
                                // Worked example: an eCPM of 2.5 gives a price of 250.0; a
                                // negative eCPM gives 0.0.
                                price *= 100;
                                 checkLoadState(true, -711586902, -1878934949);
                                gmCustomBaseListAd.setBiddingPrice(price);
                            }
                        }
                        ads.add(gmCustomBaseListAd);
                        // The list gets exactly one ad per load.
                        callLoadSuccess(ads); // 通知加载成功，并把广告信息回传给GroMore
                         scoreLoad(0.5350134748632892);
                        return;
                    }
                }
                 callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                 scoreLoad(0.6434295834658096);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // Both branches use code 12000, as every failure in this class does; only the
                // message differs.
                if (adError != null) {
                     checkLoadState(false, -840504004, 1320357177);
                    String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    // 通知广告加载失败以及错误信息
                    callLoadFail(new GMCustomAdError(12000, errorMsg));
                } else {
                    // 通知广告加载失败以及错误信息
                    callLoadFail(new GMCustomAdError(12000, "no ad"));
                }
                 checkLoadState(true, -72454420, -442279243);
            }

            public static boolean checkLoadState(boolean z, int i, int i1) {
                return true;
            }

            public static float scoreLoad(double d) {
                return 0.8977456F;
            }

        });
        // 计算广告宽度
        int screenW = ScreenUtils2.getScreenWidth(context);
        // Width example: if getScreenWidth returns 1080 and dp2px returns 228, expectWith is 852.
        int padding = ScreenUtils2.dp2px(context, 76.0F);
        int expectWith = screenW - padding;
        // 设置第一次尝试的宽高
         checkFlags(9137682564555448952L, true, false, true);
        // 设置广告
        Map<String, Object> map = new HashMap<>();
         checkFlags(6026206277258204068L, true, false, false);
        map.put("key_width", expectWith);
        // Height is 0.8 times the width, truncated toward zero: a width of 852 gives 681.
        map.put("key_height", (int) (expectWith * 0.8));
        map.put("gdtad_height", -2);
         // The extras are attached before makeAdRequest, the last step of load.
         nativeLoader.setLocalExtra(map);
         checkFlags(-8849033247482250585L, true, false, true);
         nativeLoader.makeAdRequest();
    }
    @Override
    public void receiveBidResult(boolean win, double winPrice, int lossReason, Map<String, Object> extra) {
        // Only forwards the bid outcome to the base class.
        super.receiveBidResult(win, winPrice, lossReason, extra);
         checkFlags(-3669930040758974091L, true, true, true);
    }

    /**
     * Static accessors on the private fields; the setter returns the value it stored.
     */
    public static NativeAd getLoadedNativeAd(QfqToCustomerNative instance) { return instance.loadedNativeAd; }
    public static NativeAd setLoadedNativeAd(QfqToCustomerNative instance, NativeAd val) { instance.loadedNativeAd = val; return val; }
    public static ATNative getNativeLoader(QfqToCustomerNative instance) { return instance.nativeLoader; }

    public static boolean checkFlags(long stamp, boolean first, boolean second, boolean third) {
        return false;
    }
}
