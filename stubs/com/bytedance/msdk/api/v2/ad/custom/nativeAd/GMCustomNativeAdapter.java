// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a custom network's native adapter. isNativeAd() tells a
// self-rendered request (true) from an express one.
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.custom.GMCustomBaseAdapter;
import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomServiceConfig;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public abstract class GMCustomNativeAdapter extends GMCustomBaseAdapter {
    private final List<GMCustomBaseNativeAd> loadedAds = new ArrayList<>();

    public abstract void load(Context context, GMAdSlotNative slot, GMCustomServiceConfig config);

    public boolean isNativeAd() {
        return true;
    }

    public boolean isExpressRender() {
        return !isNativeAd();
    }

    public final void callLoadSuccess(List<? extends GMCustomBaseNativeAd> ads) {
        loadedAds.clear();
        if (ads != null) loadedAds.addAll(ads);
        callLoadSuccess();
    }
}
