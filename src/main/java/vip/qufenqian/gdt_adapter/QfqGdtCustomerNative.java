/*
 * Loads GDT native ads for the mediation native adapter in one of two modes. Self-render mode uses
 * NativeUnifiedAD and express-template mode uses NativeExpressAD; when neither mode applies, load
 * starts nothing. Each returned GDT object is wrapped in GdtUnifiedNativeAd or GdtExpressNativeAd,
 * given a clamped bidding price when bidding, and the list is handed to callLoadSuccess. In
 * express mode, a map from each view to its wrapper routes the render, exposure, click and close
 * callbacks to the right wrapper. The nativeAdData and expressAdView fields keep the last loaded
 * object so that receiveBidResult can send GDT win or loss notifications.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAdapter;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import gdtnative.GdtExpressNativeAd;
import gdtnative.GdtUnifiedNativeAd;

/**
 * description:广点通适配器 原生广告
 */
public class QfqGdtCustomerNative extends GMCustomNativeAdapter {

    /**
     * Last self-render ad seen in onADLoaded; receiveBidResult uses it in preference to
     * expressAdView.
     */
    private NativeUnifiedADData nativeAdData;

    /**
     * Last express view seen in onADLoaded; bid notifications go to it only when nativeAdData is
     * null.
     */
    private NativeExpressADView expressAdView;

    /**
     * Bidding is assumed when getBiddingType returns 1, in which case each wrapper gets a price.
     */
    public boolean isBidding(){
        return getBiddingType() == 1;
    }

    @Override
    public void load(Context context, GMAdSlotNative gmAdSlotNative, GMCustomServiceConfig gmCustomServiceConfig) {

        // Self-render is checked first, so the express branch runs only when isNativeAd is false.
        // If neither flag holds, no request is made and no success or failure callback fires.
        if (isNativeAd()) {

            NativeUnifiedAD adManager = new NativeUnifiedAD(context, gmCustomServiceConfig.getADNNetworkSlotId(), new NativeADUnifiedListener() {

                @Override
                public void onADLoaded(List<NativeUnifiedADData> list) {

                    List<GMCustomNativeAd> nativeAdList = new ArrayList<>();

                    // Each item gets its own wrapper, but the field is overwritten on every pass,
                    // so after the loop it holds only the last item.
                    for (NativeUnifiedADData nativeUnifiedADData : list){
                        nativeAdData = nativeUnifiedADData;

                        GdtUnifiedNativeAd nativeAd = new GdtUnifiedNativeAd(context,nativeAdData,gmAdSlotNative);

                        if (isBidding()){
                            // Negative eCPM is clamped to 0 before becoming the bidding price: -5
                            // becomes 0, while 120 stays 120.
                            double ecpm = nativeAdData.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            nativeAd.setBiddingPrice(ecpm);
                        }
                        nativeAdList.add(nativeAd);
                    }

                    // Called even when the list is empty, in which case the framework receives an
                    // empty list rather than a failure.
                    callLoadSuccess(nativeAdList);
                }

                @Override
                public void onNoAD(AdError adError) {

                    // A null error still fails the load, with the generic code 40000 and the
                    // message "no ad".
                    if (adError != null){
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(),adError.getErrorMsg()));
                    }else {
                        callLoadFail(new GMCustomAdError(40000,"no ad"));
                    }
                }
            });

            // Min and max video duration are copied from the slot's GDT options before the request
            // is sent.
            adManager.setMaxVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMaxVideoDuration());
            adManager.setMinVideoDuration(gmAdSlotNative.getGMAdSlotGDTOption().getGDTMinVideoDuration());
            // Requests a single ad.
            adManager.loadData(1);
        }else if (isExpressRender()) {

            // The ad size comes from buildAdSize: the slot width if it is positive, otherwise full
            // width, always with auto height.
            NativeExpressAD nativeExpressAD = new NativeExpressAD(context, buildAdSize(gmAdSlotNative), gmCustomServiceConfig.getADNNetworkSlotId(), new NativeExpressAD.NativeExpressADListener() {

                // Scoped to this listener, so it covers only views from this load. It lets the
                // per-view GDT callbacks find the wrapper that onADLoaded created for that view.
                private final Map<NativeExpressADView,GdtExpressNativeAd> viewAdMap = new HashMap<>();

                @Override
                public void onADLoaded(List<NativeExpressADView> list) {

                    List<GMCustomNativeAd> customBaseNativeAdList = new ArrayList<>();

                    for (NativeExpressADView nativeExpressADView : list){
                        expressAdView = nativeExpressADView;

                        GdtExpressNativeAd ad = new GdtExpressNativeAd(nativeExpressADView,gmAdSlotNative);

                        if (isBidding()){
                            double ecpm = nativeExpressADView.getECPM();
                            if (ecpm < 0) {
                                ecpm = 0;
                            }
                            ad.setBiddingPrice(ecpm);
                        }

                        // Registered before callLoadSuccess, so callbacks that follow once the
                        // framework has the list can find the wrapper.
                        viewAdMap.put(nativeExpressADView,ad);
                        customBaseNativeAdList.add(ad);
                    }
                    callLoadSuccess(customBaseNativeAdList);
                }

                @Override
                public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                    // Views with no entry, such as ones already closed, are ignored here and in
                    // the other callbacks below.
                    GdtExpressNativeAd customMediaNativeAd = viewAdMap.get(nativeExpressADView);
                    if (customMediaNativeAd != null){
                        customMediaNativeAd.callNativeRenderSuccess(-1.0F,-2.0F);
                    }
                }

                @Override
                public void onRenderFail(NativeExpressADView nativeExpressADView) {
                    GdtExpressNativeAd customMediaNativeAd = viewAdMap.get(nativeExpressADView);
                    if (customMediaNativeAd != null){
                        customMediaNativeAd.callNativeRenderFail(nativeExpressADView,"render fail",400003);
                    }
                }

                @Override
                public void onADExposure(NativeExpressADView nativeExpressADView) {
                    GdtExpressNativeAd customMediaNativeAd = viewAdMap.get(nativeExpressADView);
                    if (customMediaNativeAd != null){
                        customMediaNativeAd.callNativeAdShow();
                    }
                }

                @Override
                public void onADClicked(NativeExpressADView nativeExpressADView) {
                    GdtExpressNativeAd customMediaNativeAd = viewAdMap.get(nativeExpressADView);
                    if (customMediaNativeAd != null){
                        customMediaNativeAd.callNativeAdClick();
                    }
                }

                @Override
                public void onADClosed(NativeExpressADView nativeExpressADView) {
                    // On close, the wrapper is destroyed and the entry removed, so later callbacks
                    // for that view are ignored.
                    GdtExpressNativeAd expressAd = viewAdMap.get(nativeExpressADView);
                    if (expressAd != null) {
                        expressAd.onDestroy();
                    }
                    viewAdMap.remove(nativeExpressADView);
                }

                @Override
                public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

                }

                // A load failure is reported once for the whole request, not per view.
                @Override
                public void onNoAD(AdError adError) {
                    if (adError != null){
                        callLoadFail(new GMCustomAdError(adError.getErrorCode(),adError.getErrorMsg()));
                    }else {
                        callLoadFail(new GMCustomAdError(40000,"no ad"));
                    }

                }
            });
            // Requests one express ad.
            nativeExpressAD.loadAD(1);
        }
    }

    @Override
    public void receiveBidResult(boolean win, double winPrice, int loseReason, Map<String, Object> extra) {
        // Notifications go to the self-render ad if one was loaded, otherwise to the express view;
        // if neither was loaded, nothing is sent. A win passes winPrice as expectCostPrice, while
        // a loss sends fixed lossReason, winPrice and adnId values instead of the arguments.
        super.receiveBidResult(win, winPrice, loseReason, extra);
        Map<String,Object> params = new HashMap<>();
        if (win){
            params.put("expectCostPrice",winPrice);
            if (nativeAdData != null) {
                nativeAdData.sendWinNotification(params);
            } else if (expressAdView != null) {
                expressAdView.sendWinNotification(params);
            }
        }else {
            params.put("lossReason",1);
            params.put("winPrice",0);
            params.put("adnId",2);
            if (nativeAdData != null) {
                nativeAdData.sendLossNotification(params);
            } else if (expressAdView != null) {
                expressAdView.sendLossNotification(params);
            }
        }
    }

    /**
     * A slot width of 0 or less falls back to FULL_WIDTH, while a width of 300 is used as 300;
     * height is always AUTO_HEIGHT.
     */
    private ADSize buildAdSize(GMAdSlotNative gmAdSlotNative) {
        ADSize adSize = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (gmAdSlotNative.getWidth() > 0) {
            adSize = new ADSize(gmAdSlotNative.getWidth(), ADSize.AUTO_HEIGHT);
        }
        return adSize;
    }

}
