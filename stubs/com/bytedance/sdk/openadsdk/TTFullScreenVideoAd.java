// Stand-in for the Pangle ad SDK (not served; ad services are not rebuilt): a loaded full-screen video (the callers only keep it).
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
    TTFullScreenVideoAd() {
    }
}
