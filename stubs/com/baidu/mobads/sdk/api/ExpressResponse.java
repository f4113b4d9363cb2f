/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): one express feed ad. Its view is a plain labelled View; render reports render success
 * (with the view's size) and then exposure. The stand-in knows no price: eCPM level "0". */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class ExpressResponse {

    private final TextView view;
    private ExpressInteractionListener interactionListener;
    private ExpressDislikeListener dislikeListener;

    ExpressResponse(Context context) {
        view = new TextView(context);
        view.setText("Baidu express ad (stand-in)");
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.interactionListener = listener;
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
        if (interactionListener == null) return;
        interactionListener.onAdRenderSuccess(view, view.getWidth(), view.getHeight());
        interactionListener.onAdExposed();
    }

    public String getECPMLevel() {
        return "0";
    }

    public void biddingSuccess(String price) {
    }

    public void biddingFail(String reason) {
    }

    public interface ExpressDislikeListener {
        void onDislikeWindowShow();

        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String message, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }
}
