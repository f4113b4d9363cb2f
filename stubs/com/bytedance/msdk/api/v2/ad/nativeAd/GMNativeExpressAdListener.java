// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): native express (template) callbacks, adding render results.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

public interface GMNativeExpressAdListener extends GMNativeAdListener {
    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}
