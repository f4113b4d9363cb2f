/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): native load callbacks. */
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {
    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
