// Stand-in for the Pangle ad SDK (not served; ad services are not rebuilt): a loaded reward video (the callers only keep it).
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
    TTRewardVideoAd() {
    }
}
