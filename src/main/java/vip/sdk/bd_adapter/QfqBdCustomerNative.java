/*
 * Adapts a native ad network's feed and express loading to the mediation native adapter. `load`
 * builds one set of request parameters and uses `isNativeAd()` to pick either the feed path or the
 * express path. On either path, each returned response is wrapped in a `GMCustomBaseNativeAd`
 * priced from its eCPM level, and the outcome is reported through `callLoadSuccess` or
 * `callLoadFail`. The raw response lists are kept in fields so that `receiveBidResult` can later
 * forward the auction outcome to each stored response, which means a load must have returned a
 * list before any response is notified.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.msdk.api.BaiduRequestParameters;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomBaseNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.util3.ScreenUtils2;
import common.AdLoader;

public class QfqBdCustomerNative extends GMCustomNativeAdapter {
    private static final int loadFailCode = 12000;

    /**
     * Filled only on the express path, when a load returns a non-null list; it stays null
     * otherwise, and `receiveBidResult` then skips it.
     */
    private List<ExpressResponse> expressResponses;

    /**
     * Filled only on the feed path, when a load returns a non-null list; it stays null otherwise,
     * and `receiveBidResult` then skips it.
     */
    private List<NativeResponse> nativeResponses;

    /**
     * Stores the given list reference itself, so later changes to that list are seen here; the raw
     * `List` type means no element type is checked at this point.
     */
    public static List saveExpressResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.expressResponses = list;
        return list;
    }

    /**
     * Same as `saveExpressResponses`, but for the feed-path field.
     */
    public static List saveNativeResponses(QfqBdCustomerNative qfqBdCustomerNative, List list) {
        qfqBdCustomerNative.nativeResponses = list;
        return list;
    }

    public static double dummyDouble(long l, int i) {
        return 0.5664456445157151D;
    }

    @Override
    public void load(Context paramContext, GMAdSlotNative paramGMAdSlotNative, GMCustomServiceConfig paramGMCustomServiceConfig) {
        // The request width is the screen width less 76 dp converted by `dp2px`; for example, a
        // 1080-pixel screen where `dp2px` gives 228 yields 852.
        int width = ScreenUtils2.getScreenWidth(paramContext) - ScreenUtils2.dp2px(paramContext, 76.0f);
        dummyDouble(-913077304917875736L, -2101231500);
        // The network slot id from the service config picks which placement the manager requests.
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(paramContext, paramGMCustomServiceConfig.getADNNetworkSlotId());
        RequestParameters.Builder builder = (new RequestParameters.Builder()).downloadAppConfirmPolicy(1).setWidth(width);
        dummyDouble(-3559257516429903616L, -1658298504);
        // Each level of slot, Baidu option, request parameters and extras map may be absent; any
        // missing level just skips the custom extras, and the request still goes out.
        if (paramGMAdSlotNative != null) {
            GMAdSlotBaiduOption gMAdSlotBaiduOption = paramGMAdSlotNative.getGMAdSlotBaiduOption();
            if (gMAdSlotBaiduOption != null) {
                BaiduRequestParameters baiduRequestParameters = gMAdSlotBaiduOption.getBaiduRequestParameters();
                dummyDouble(6544769852740086427L, -218323885);
                if (baiduRequestParameters != null) {
                    Map<String, String> map = baiduRequestParameters.getExtras();
                    if (map != null) {
                        Set<String> set = map.keySet();
                        dummyDouble(-6902979705360132772L, 1272274079);
                        // Each extra entry is copied as a custom extension with its key and value
                        // unchanged.
                        for (String str : set)
                            builder.addCustExt(str, map.get(str));
                    }
                }
            }
        }
        dummyDouble(-6721036903426139540L, 662817653);
        // The parameters are built only after all extras are added, so they are all in the single
        // request that both branches send.
        RequestParameters requestParameters = builder.build();
        // True sends a feed request whose responses become `AdLoader` items; false sends an
        // express request whose responses become `QfqBdCustomerExpress` items.
        if (isNativeAd()) {
            baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
                // The network's error code is dropped; only its message is kept, formatted as
                // "errMsg:<message>" under code 12000.
                public void onNativeFail(int param1Int, String param1String) {
                    String str = String.format("errMsg:%s", param1String);
                    feedJunkInt(0.11932080812917178, false, 0.24607164F, -203702055);
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, str));
                }

                // A null list falls through to the failure report. An empty list is still saved
                // but yields no items, so it also ends in failure.
                public void onNativeLoad(List<NativeResponse> param1List) {
                    if (param1List != null) {
                        feedJunkLabel(0.856864F);
                        QfqBdCustomerNative.saveNativeResponses(QfqBdCustomerNative.this, param1List);
                        List<GMCustomBaseNativeAd> arrayList = new ArrayList<>();
                        for (NativeResponse nativeResponse : param1List) {
                            // Each `NativeResponse` gets its own `AdLoader`, so every response can
                            // carry its own bid price.
                            GMCustomBaseNativeAd adLoader = new AdLoader(nativeResponse);
                            feedJunkFlag(0.4020459F);
                            // The bid is 93% of the reported eCPM level, so "200" gives 186.0.
                            // A null or empty level leaves the bid price unset.
                            String level = nativeResponse.getECPMLevel();
                            if (level != null && !level.isEmpty())
                                adLoader.setBiddingPrice(Double.parseDouble(level) * 0.93D);
                            arrayList.add(adLoader);
                        }
                        feedJunkInt(0.7234661349638818, true, 0.43599778F, 1412156038);
                        if (!arrayList.isEmpty()) {
                            // Returning here keeps the failure report below from also firing after
                            // a success.
                            QfqBdCustomerNative.this.callLoadSuccess(arrayList);
                            return;
                        }
                    }
                    feedJunkLabel(0.28811365F);
                    // Reached for a null list, or for a list that produced no items.
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                }

                public void onNoAd(int param1Int, String param1String) {
                    // A no-fill is reported with the same code and fixed message as an empty load;
                    // the network's own code and message are discarded.
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                    feedJunkInt(0.37075345557267525, true, 0.69691956F, -334731066);
                }

                public void onVideoDownloadFailed() {
                    // A video download failure is reported as a load failure, with its fixed text
                    // wrapped the same way as `onNativeFail` messages.
                    String str = String.format("errMsg:%s", new Object[] { "视频下载失败" });
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, str));
                    feedJunkLabel(0.7451666F);
                }

                public static int feedJunkInt(double d, boolean z, float f, int i) {
                    return -34276895;
                }

                public static boolean feedJunkFlag(float f) {
                    return false;
                }

                public static String feedJunkLabel(float f) {
                    return "lbs";
                }

                public static float feedJunkFloat(int i, long l) {
                    return 0.47859663F;
                }

                // Video download success and landing-page close need no mediation callback.
                public void onVideoDownloadSuccess() {}

                public void onLpClosed() {}
            });
        } else {
            // Mirrors the feed listener, but stores responses in `expressResponses` and wraps them
            // as `QfqBdCustomerExpress`.
            baiduNativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
                public void onNativeFail(int param1Int, String param1String) {
                    String str = String.format("errMsg:%s", param1String);
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, str));
                }

                public void onNativeLoad(List<ExpressResponse> param1List) {
                    if (param1List != null) {
                        expressJunkFlag(false, 0.2314072771676824);
                        QfqBdCustomerNative.saveExpressResponses(QfqBdCustomerNative.this, param1List);
                        List<GMCustomBaseNativeAd> arrayList = new ArrayList<>();
                        for (ExpressResponse expressResponse : param1List) {
                            GMCustomBaseNativeAd qfqBdCustomerExpress = new QfqBdCustomerExpress(expressResponse);
                            expressJunkFlag(true, 0.18727379216011653);
                            // The bid price is 0.93 times the level, so "50" gives 46.5; a null or
                            // empty level leaves the price unset.
                            String level = expressResponse.getECPMLevel();
                            if (level != null && !level.isEmpty())
                                qfqBdCustomerExpress.setBiddingPrice(Double.parseDouble(level) * 0.93D);
                            arrayList.add(qfqBdCustomerExpress);
                        }
                        expressJunkFlag(false, 0.9141664646085297);
                        if (!arrayList.isEmpty()) {
                            // Returning keeps the failure report below from also firing.
                            QfqBdCustomerNative.this.callLoadSuccess(arrayList);
                            return;
                        }
                    }
                    expressJunkFlag(true, 0.9332699992676297);
                    // Reached for a null or empty express list.
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                }

                public void onNoAd(int param1Int, String param1String) {
                    // Same handling as the feed path: the network code and message are replaced by
                    // code 12000 and a fixed message.
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, "没广告返回"));
                    expressJunkFlag(false, 0.8175712248530917);
                }

                public void onVideoDownloadFailed() {
                    String str = String.format("errMsg:%s", new Object[] { "视频下载失败" });
                    expressJunkFlag(true, 0.33913392097241435);
                    QfqBdCustomerNative.this.callLoadFail(new GMCustomAdError(12000, str));
                }

                public static boolean expressJunkFlag(boolean z, double d) {
                    return true;
                }

                public void onVideoDownloadSuccess() {}

                public void onLpClosed() {}
            });
        }
    }

    /**
     * Runs after the mediation auction. On a win, every stored response gets `biddingSuccess` with
     * the double as text, for example 12.5 becomes "12.5". On a loss, each gets `biddingFail` with
     * the int as text, for example 2 becomes "2". If loads on both paths have run on this
     * instance, both lists are notified.
     */
    @Override
    public void receiveBidResult(boolean paramBoolean, double paramDouble, int paramInt, Map<String, Object> paramMap) {
        // The superclass is told first, then each stored response.
        super.receiveBidResult(paramBoolean, paramDouble, paramInt, paramMap);
        dummyDouble(273632575182572993L, -1991850870);
        // Skipped when no feed load has yet delivered a list.
        if (this.nativeResponses != null)
            for (NativeResponse nativeResponse : this.nativeResponses) {
                if (paramBoolean) {
                    nativeResponse.biddingSuccess(String.valueOf(paramDouble));
                } else {
                    nativeResponse.biddingFail(String.valueOf(paramInt));
                }
                dummyDouble(-1243840833443465329L, 167189792);
            }
        // Skipped when no express load has yet delivered a list.
        if (this.expressResponses != null)
            for (ExpressResponse expressResponse : this.expressResponses) {
                if (paramBoolean) {
                    dummyDouble(-1914081057626679059L, 538200641);
                    expressResponse.biddingSuccess(String.valueOf(paramDouble));
                } else {
                    expressResponse.biddingFail(String.valueOf(paramInt));
                }
                dummyDouble(9183682379205637966L, 1484547793);
            }
    }

}
