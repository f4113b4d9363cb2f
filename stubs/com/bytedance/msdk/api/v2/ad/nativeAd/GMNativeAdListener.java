// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): native ad show and click callbacks.
package com.bytedance.msdk.api.v2.ad.nativeAd;

public interface GMNativeAdListener {
    void onAdClick();

    void onAdShow();
}
