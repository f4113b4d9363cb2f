// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): what the custom network adapters share: load results, the
// bidding type, bid results and destroy. The stand-in records each bridge call the adapter makes (the real SDK hands them to the
// app's ad listeners); getBridgeCalls gives them in order, and a host ad (GMRewardAd of a custom unit) hears
// them through setBridge.
package com.bytedance.msdk.api.v2.ad.custom;

import com.bytedance.msdk.api.v2.GMAdConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public abstract class GMCustomBaseAdapter {
    private int biddingType;
    private boolean loadSuccess;
    private double price;
    private GMCustomAdError loadError;
    private boolean videoCached;
    private final List<String> bridgeCalls = new ArrayList<>();
    private Consumer<String> bridge;

    /** 0 = waterfall, 1 = client bidding. */
    public int getBiddingType() {
        return biddingType;
    }

    public final void callLoadSuccess() {
        loadSuccess = true;
        recordBridgeCall("loadSuccess");
    }

    public final void callLoadSuccess(double ecpm) {
        loadSuccess = true;
        price = ecpm;
        recordBridgeCall("loadSuccess");
    }

    public final void callLoadFail(GMCustomAdError error) {
        loadSuccess = false;
        loadError = error;
        recordBridgeCall("loadFail:" + (error == null ? "" : error.getCode()));
    }

    public final void callAdVideoCache() {
        videoCached = true;
        recordBridgeCall("videoCache");
    }

    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return loadSuccess ? GMAdConstant.AdIsReadyStatus.AD_IS_READY : GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
    }

    public void onDestroy() {
    }

    /** The bridge calls the adapter made so far, in order (stand-in record). */
    public final List<String> getBridgeCalls() {
        return bridgeCalls;
    }

    /** The host ad that hears each bridge call (stand-in hook). */
    public final void setBridge(Consumer<String> bridge) {
        this.bridge = bridge;
    }

    protected final void recordBridgeCall(String call) {
        bridgeCalls.add(call);
        if (bridge != null) {
            bridge.accept(call);
        }
    }
}
