/*
 * Carries the settings for a drama detail screen: the DPDrama to show, close-button visibility and
 * its click handler, a bottom offset, a top margin for the plot tips, the cellular-data toast flag
 * and two listeners. obtain() builds an instance with defaults, and each chained setter overwrites
 * its fields with no checks. mShowCellularToast has no setter and changes only when the public
 * field is written.
 */
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 短剧详情页面 Widget自定义参数
 */
public final class DPWidgetDramaDetailParams {

    /**
     * 短剧数据
     */
    public DPDrama mDrama;
    /**
     * 是否隐藏关闭按钮
     */
    public boolean mIsHideClose = false;
    /**
     * 关闭按钮监听
     */
    public View.OnClickListener mCloseListener;
    /**
     * 底部偏移量
     */
    public int mBottomOffset;
    /**
     * 流量提示是否显示 默认显示
     */
    public boolean mShowCellularToast = true;
    /**
     * 剧情介绍 tips 顶部间距，单位 px，默认 -1
     */
    public int mScriptTipsTopMargin = -1;
    /**
     * 组件回调接口
     */
    public IDPDramaListener mListener;
    /**
     * 广告监听
     */
    public IDPAdListener mAdListener;

    private DPWidgetDramaDetailParams() {

    }

    /**
     * Returns a new instance on each call: the close button is shown, the toast is on, the tips
     * margin is -1, and the drama and listeners are null.
     */
    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    /**
     * 设置短剧数据
     *
     * @param drama
     * @return
     */
    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        // No null check, so a missing drama is stored as null.
        mDrama = drama;
        return this;
    }

    /**
     * 设置底部偏移量
     *
     * @param bottomOffset 像素
     */
    public DPWidgetDramaDetailParams bottomOffset(int bottomOffset) {
        mBottomOffset = bottomOffset;
        return this;
    }

    /**
     * 设置剧情介绍 tips 顶部间距
     *
     * @param topMargin px
     * @return
     */
    public DPWidgetDramaDetailParams scriptTipsTopMargin(int topMargin) {
        // Value in pixels. -1 is the field's initial value, so passing -1 returns the margin to
        // that state.
        mScriptTipsTopMargin = topMargin;
        return this;
    }

    /**
     * 是否隐藏关闭按钮
     *
     * @param isHideClose   是否隐藏关闭按钮，默认显示
     * @param closeListener 当隐藏之后，可传入此监听，监听关闭按钮事件
     * @return
     */
    public DPWidgetDramaDetailParams hideClose(boolean isHideClose, @Nullable View.OnClickListener closeListener) {
        // Both values are stored on every call. The listener is kept even when isHideClose is
        // false, and passing null for it clears a listener set earlier.
        mIsHideClose = isHideClose;
        mCloseListener = closeListener;
        return this;
    }

    /**
     * 短剧组件回调
     *
     * @param listener
     * @return
     */
    public DPWidgetDramaDetailParams listener(@Nullable IDPDramaListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 广告监听
     *
     * @param listener
     */
    public DPWidgetDramaDetailParams adListener(@Nullable IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    @Override
    public String toString() {
        // Prints only the drama, the bottom offset and the two listeners. The close, toast and
        // margin settings do not appear in the output.
        return "DPWidgetDramaDetailParams{" +
                "mDrama=" + mDrama +
                ", mBottomOffset=" + mBottomOffset +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                '}';
    }
}
