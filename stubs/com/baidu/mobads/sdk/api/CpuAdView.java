/* Stand-in for Baidu Mobads (not served; ad services are not rebuilt): the content-union view: a plain FrameLayout. requestData shows a label and reports an ad
 * impression on the main looper, or loadDataError with AdSettings.sFailCode in the message. */
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

public class CpuAdView extends FrameLayout {

    private final String adPlaceId;
    private final CpuAdViewInternalStatusListener listener;

    public CpuAdView(Context context, String adPlaceId, int channelId, CPUWebAdRequestParam param, CpuAdViewInternalStatusListener listener) {
        super(context);
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void requestData() {
        final int fail = AdSettings.sFailCode;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail != 0) {
                if (listener != null) listener.loadDataError("error " + fail + ": stand-in load failure");
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Baidu content (stand-in)");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (listener != null) listener.onAdImpression(adPlaceId);
        });
    }

    public interface CpuAdViewInternalStatusListener {
        void loadDataError(String message);

        void onAdClick();

        void onAdImpression(String impressionAdNums);

        void onContentImpression(String impressionContentNums);

        void onContentClick();

        void onExitLp();

        void onLpContentStatus(Map<String, Object> data);
    }
}
