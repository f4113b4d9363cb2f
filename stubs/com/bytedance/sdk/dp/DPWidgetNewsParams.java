/* Stand-in for the DP content SDK (not served; content service not rebuilt): options of the news widgets. */
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    public int mOffscreenPageLimit;
    public boolean mShowRefreshAnim = true;
    public String mChannelCategory;
    public IDPNewsListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetNewsParams() { }

    public static DPWidgetNewsParams obtain() { return new DPWidgetNewsParams(); }

    public DPWidgetNewsParams offscreenPageLimit(int limit) { mOffscreenPageLimit = limit; return this; }

    public DPWidgetNewsParams showRefreshAnim(boolean show) { mShowRefreshAnim = show; return this; }

    public DPWidgetNewsParams channelCategory(String category) { mChannelCategory = category; return this; }

    public DPWidgetNewsParams listener(IDPNewsListener listener) { mListener = listener; return this; }

    public DPWidgetNewsParams adListener(IDPAdListener listener) { mAdListener = listener; return this; }
}
