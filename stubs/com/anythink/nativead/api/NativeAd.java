/* Stand-in for AnyThink/TopOn (not served; ad services are not rebuilt): a loaded native ad. renderAdContainer puts a labelled View in the ATNativeAdView; prepare
 * reports the impression. */
package com.anythink.nativead.api;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {

    private final ATAdInfo adInfo;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private boolean impressed;

    NativeAd(ATAdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public ATAdInfo getAdInfo() {
        return adInfo;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    /** selfRenderView: the caller's own layout, added when given; otherwise a plain label. */
    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        if (view == null) return;
        view.removeAllViews();
        View content = selfRenderView;
        if (content == null) {
            TextView label = new TextView(view.getContext());
            label.setText("AnyThink native ad (stand-in)");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            content = label;
        }
        view.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /** prepareInfo (click-view setup in the SDK) is not used by the stand-in. */
    public void prepare(ATNativeAdView view, Object prepareInfo) {
        if (impressed) return;
        impressed = true;
        if (eventListener != null) eventListener.onAdImpressed(view, adInfo);
    }
}
