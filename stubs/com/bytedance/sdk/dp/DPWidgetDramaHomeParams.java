/* Stand-in for the DP content SDK (not served; content service not rebuilt): options of the drama home widget. */
package com.bytedance.sdk.dp;

public class DPWidgetDramaHomeParams {
    public int mFreeSet = -1;
    public int mLockSet = -1;
    public boolean mShowPageTitle = true;
    public boolean mShowBackBtn;
    public IDPAdListener mAdListener;

    private DPWidgetDramaHomeParams() { }

    public static DPWidgetDramaHomeParams obtain() { return new DPWidgetDramaHomeParams(); }

    public DPWidgetDramaHomeParams freeSet(int freeSet) { mFreeSet = freeSet; return this; }

    public DPWidgetDramaHomeParams lockSet(int lockSet) { mLockSet = lockSet; return this; }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) { mShowPageTitle = show; return this; }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) { mShowBackBtn = show; return this; }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) { mAdListener = listener; return this; }
}
