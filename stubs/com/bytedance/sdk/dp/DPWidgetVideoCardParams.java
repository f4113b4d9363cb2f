/* Stand-in for the DP content SDK (not served; content service not rebuilt): options of the video card element. */
package com.bytedance.sdk.dp;

import android.app.Activity;

public class DPWidgetVideoCardParams {
    /** Told when the viewer dislikes the card. */
    public interface DislikeListener {
        void onSelected(String msg);
    }

    public boolean mHideTitle;
    public IDPVideoCardListener mListener;
    public Activity mDislikeActivity;
    public DislikeListener mDislikeListener;

    private DPWidgetVideoCardParams() { }

    public static DPWidgetVideoCardParams obtain() { return new DPWidgetVideoCardParams(); }

    public DPWidgetVideoCardParams hideTitle(boolean hide) { mHideTitle = hide; return this; }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) { mListener = listener; return this; }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, DislikeListener listener) {
        mDislikeActivity = activity;
        mDislikeListener = listener;
        return this;
    }
}
