// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): the native loader. A load gives the slot's ad count (at least
// one) of GMNativeAd on the main looper, or fails with GMMediationAdSdk.sFailCode.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public class GMUnifiedNativeAd extends GMBaseAd {
    public GMUnifiedNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void loadAd(GMAdSlotNative slot, GMNativeAdLoadCallback callback) {
        post(() -> {
            if (callback == null) return;
            AdError error = loadError();
            if (error != null) {
                callback.onAdLoadedFail(error);
                return;
            }
            int count = slot != null ? Math.max(1, slot.getAdCount()) : 1;
            List<GMNativeAd> ads = new ArrayList<>();
            for (int i = 0; i < count; i++) ads.add(new GMNativeAd(context, adUnitId));
            callback.onAdLoaded(ads);
        });
    }
}
