/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): the native loader. makeAdRequest reports loaded on the main looper (or failed with
 * ATSDK.sFailCode); getNativeAd then hands out the ad. */
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        final int fail = ATSDK.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0) {
                if (listener != null) listener.onNativeAdLoadFail(new AdError(String.valueOf(fail), "stand-in load failure"));
                return;
            }
            loaded = new NativeAd(new ATAdInfo(placementId));
            if (listener != null) listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loaded != null);
    }

    public NativeAd getNativeAd() {
        return loaded;
    }
}
