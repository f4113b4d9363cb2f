/*
 * Holds the options for a grid video list widget: three ad slot ids, whether to disable the luck
 * view, the card style, pull-to-refresh, two listeners, a scene string and a top padding for the
 * report button. obtain() returns a new instance with defaults. Every setter is a plain assignment
 * that returns the same object, so calls chain in any order and the last write to a field wins.
 * None of the setters checks its argument.
 */
package com.bytedance.sdk.dp;

import androidx.annotation.Nullable;

/**
 * 视频 Widget自定义参数
 */
public final class DPWidgetGridParams {

    /**
     * 默认上报距离top高度
     */
    private static final float DEFAULT_REPORT_TOP_PADDING = 64;

    /**
     * 展现样式-普通样式
     */
    public static final int CARD_NORMAL_STYLE = 1;
    /**
     * 展现样式-瀑布样式
     */
    public static final int CARD_STAGGERED_STYLE = 2;

    /**
     * 视频列表广告位ID
     */
    public String mGridAdCodeId;
    /**
     * 视频详情页视频流广告位ID
     */
    public String mDrawAdCodeId;
    /**
     * 视频详情页图文流广告位ID
     */
    public String mDrawNativeAdCodeId;
    /**
     * 是否禁用领红包视图 默认不禁用
     */
    public boolean mDisableLuckView = false;
    /**
     * 卡片展现样式，默认普通样式
     */
    public int mCardStyle = CARD_NORMAL_STYLE;
    /**
     * 是否支持下拉刷新
     */
    public boolean mEnableRefresh = true;
    /**
     * 组件回调接口
     */
    public IDPGridListener mListener;
    /**
     * 广告监听
     */
    public IDPAdListener mAdListener;
    /**
     * 自定义统计参数
     */
    public String mScene;
    /**
     * 顶部安全区域dp
     */
    public float mReportTopPadding = DEFAULT_REPORT_TOP_PADDING;

    private DPWidgetGridParams() {

    }

    /**
     * Defaults are the normal card style, refresh enabled, the luck view not disabled and a report
     * padding of 64 dp. Ids, listeners and scene start as null.
     */
    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    /**
     * 设置列表流广告位id
     *
     * @param adCodeId
     * @return
     */
    @Deprecated
    public DPWidgetGridParams adGridCodeId(String adCodeId) {
        // Deprecated but still working: the id is stored and toString prints it. The same holds
        // for the other two deprecated ad id setters.
        mGridAdCodeId = adCodeId;
        return this;
    }

    /**
     * 设置视频流广告位id
     *
     * @param adCodeId
     * @return
     */
    @Deprecated
    public DPWidgetGridParams adDrawCodeId(String adCodeId) {
        mDrawAdCodeId = adCodeId;
        return this;
    }

    /**
     * 设置图文流广告位id
     *
     * @param adCodeId
     * @return
     */
    @Deprecated
    public DPWidgetGridParams nativeAdDrawCodeId(String adCodeId) {
        mDrawNativeAdCodeId = adCodeId;
        return this;
    }

    /**
     * 是否禁用显示领福利红包 默认显示
     *
     * @param disable
     * @return
     */
    public DPWidgetGridParams setDisableLuckView(boolean disable) {
        // true disables the view. The field starts false, so the view stays enabled unless this is
        // called with true.
        mDisableLuckView = disable;
        return this;
    }

    /**
     * 设置卡片展现样式
     *
     * @param style {@link #CARD_NORMAL_STYLE} {@link #CARD_STAGGERED_STYLE}
     * @return
     */
    public DPWidgetGridParams cardStyle(int style) {
        // Any int is stored. Values other than CARD_NORMAL_STYLE (1) and CARD_STAGGERED_STYLE (2)
        // are not rejected here.
        mCardStyle = style;
        return this;
    }

    /**
     * 设置是否支持下拉刷新
     *
     * @param enable
     * @return
     */
    public DPWidgetGridParams enableRefresh(boolean enable) {
        // Defaults to true; passing false turns pull-to-refresh off.
        mEnableRefresh = enable;
        return this;
    }

    /**
     * 短视频组件回调
     *
     * @param listener
     * @return
     */
    public DPWidgetGridParams listener(@Nullable IDPGridListener listener) {
        // Replaces any earlier listener; null clears it.
        mListener = listener;
        return this;
    }

    /**
     * 设置广告监听
     *
     * @param listener
     * @return
     */
    public DPWidgetGridParams adListener(@Nullable IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    /**
     * 自定义的统计参数，设置后所有与组件相关的统计将会在对应event param中增加scene参数
     *
     * @param scene
     * @return 当前对象
     */
    public DPWidgetGridParams scene(String scene) {
        // Stored exactly as given, with no check on the value.
        mScene = scene;
        return this;
    }

    /**
     * 上报按钮顶部安全区域dp 默认64dp
     *
     * @param reportTopPadding
     * @return
     */
    @Deprecated
    public DPWidgetGridParams reportTopPadding(float reportTopPadding) {
        // Value in dp. It replaces the default of 64 taken from DEFAULT_REPORT_TOP_PADDING.
        mReportTopPadding = reportTopPadding;
        return this;
    }

    @Override
    public String toString() {
        // Prints all ten instance fields in declaration order. The listeners appear through their
        // own toString.
        return "DPWidgetGridParams{" +
                "mGridAdCodeId='" + mGridAdCodeId + '\'' +
                ", mDrawAdCodeId='" + mDrawAdCodeId + '\'' +
                ", mDrawNativeAdCodeId='" + mDrawNativeAdCodeId + '\'' +
                ", mDisableLuckView=" + mDisableLuckView +
                ", mCardStyle=" + mCardStyle +
                ", mEnableRefresh=" + mEnableRefresh +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                ", mScene='" + mScene + '\'' +
                ", mReportTopPadding=" + mReportTopPadding +
                '}';
    }

}
