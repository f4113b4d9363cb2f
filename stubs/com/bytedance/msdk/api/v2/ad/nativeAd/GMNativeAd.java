// Stand-in for the GroMore mediation SDK (not served; ad services are not rebuilt): one loaded native ad. It is self-rendered (large picture,
// landing-page type) with a plain "Ad" title and no images; its express view is a plain "Ad" label.
// Shown is reported once the registered layout or the express view is attached to a window;
// render() reports render success on the main looper.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.ArrayList;
import java.util.List;

public class GMNativeAd extends GMBaseAd {
    private GMNativeAdListener listener;
    private TextView expressView;
    private boolean shown;

    GMNativeAd(Context context, String adUnitId) {
        super(context, adUnitId);
        loaded = true;
    }

    public boolean isExpressAd() {
        return false;
    }

    /** 3 = large picture. */
    public int getAdImageMode() {
        return 3;
    }

    /** 3 = opens a landing page. */
    public int getInteractionType() {
        return 3;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public String getActionText() {
        return "";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return new ArrayList<>();
    }

    public boolean hasDislike() {
        return true;
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return new GMAdDislike();
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
        GMAdDislike dislike = new GMAdDislike();
        dislike.setDislikeCallback(callback);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        if (container == null) return;
        View.OnClickListener click = v -> {
            if (listener != null) listener.onAdClick();
        };
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(click);
        reportShownWhenAttached(container);
    }

    public void render() {
        post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
        });
    }

    public View getExpressView() {
        if (expressView == null) {
            expressView = new TextView(context);
            expressView.setText("Ad");
            expressView.setGravity(Gravity.CENTER);
            reportShownWhenAttached(expressView);
        }
        return expressView;
    }

    private void reportShownWhenAttached(View view) {
        Runnable show = () -> {
            if (!shown && !destroyed && listener != null) {
                shown = true;
                listener.onAdShow();
            }
        };
        if (view.isAttachedToWindow()) {
            post(show);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                show.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
