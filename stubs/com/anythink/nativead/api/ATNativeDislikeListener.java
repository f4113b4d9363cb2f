/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): the native ad close-button callback. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeDislikeListener {
    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo adInfo);
}
