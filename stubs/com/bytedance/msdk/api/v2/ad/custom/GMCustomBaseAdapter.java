// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): what the custom network adapters share: load results, the
// bidding type, bid results and destroy. The stand-in only records what the adapter reports.
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.Map;

public abstract class GMCustomBaseAdapter {
    private int biddingType;
    private boolean loadSuccess;
    private double price;
    private GMCustomAdError loadError;
    private boolean videoCached;

    /** 0 = waterfall, 1 = client bidding. */
    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess() {
        loadSuccess = true;
    }

    public final void callLoadSuccess(double ecpm) {
        loadSuccess = true;
        price = ecpm;
    }

    public final void callLoadFail(GMCustomAdError error) {
        loadSuccess = false;
        loadError = error;
    }

    public final void callAdVideoCache() {
        videoCached = true;
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return loadSuccess ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }
}
