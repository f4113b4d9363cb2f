// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): a custom network's native ad (express or self-rendered).
package com.bytedance.msdk.api.v2.ad.custom.nativeAd;

public abstract class GMCustomNativeAd extends GMCustomBaseNativeAd {
}
