// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): what the ad types share: the ad unit id the caller passed,
// the loaded state, posting to the main looper, the fail switch and the shown ad's eCPM info.
package com.bytedance.msdk.api.v2.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public abstract class GMBaseAd {
    protected final Context context;
    protected final String adUnitId;
    protected boolean loaded;
    protected boolean destroyed;
    private final String requestId = java.util.UUID.randomUUID().toString();

    protected GMBaseAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    protected static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** The error a load ends with when GMMediationAdSdk.sFailCode is set, else null. */
    protected static AdError loadError() {
        int code = GMMediationAdSdk.sFailCode;
        return code == 0 ? null : new AdError(code, "stand-in load failure " + code);
    }

    public boolean isReady() {
        return loaded && !destroyed;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public GMAdEcpmInfo getShowEcpm() {
        return loaded ? new GMAdEcpmInfo("pangle", null, adUnitId, requestId, "0") : null;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
