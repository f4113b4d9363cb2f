/*
 * Collects the options for a vertical video feed widget: ad slot ids and an ad offset, layout
 * margins, content and channel types, visibility flags, refresh, role, listeners, a scene string
 * and a quiz mode. obtain() returns a fresh instance with defaults, and each chained setter writes
 * its field and returns the same object. Two setters do more than assign. drawContentType skips
 * the write while the privacy controller from DevInfo reports teenager mode, and quizMode
 * overwrites four other fields at once. Since quizMode rewrites fields that other setters also
 * set, the order of the calls decides the final state.
 */
package com.bytedance.sdk.dp;

import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.core.DevInfo;

/**
 * 视频 Widget自定义参数
 */
public final class DPWidgetDrawParams {

    /**
     * 进度条样式
     */
    public static final int PROGRESS_BAR_STYLE_LIGHT = 1;
    /**
     * The style constants share the plain int type with the refresh, channel and content
     * constants, so the compiler cannot tell them apart. progressBarStyle accepts any int.
     */
    public static final int PROGRESS_BAR_STYLE_DARK = 2;

    /**
     * 刷新行为
     * 刷新并显示最新内容
     */
    public static final int REFRESH = 1;
    /**
     * 在列表末尾附加
     */
    public static final int APPEND = 2;

    /**
     * 视频频道，全部
     */
    public static final int DRAW_CHANNEL_TYPE_ALL = 1;
    /**
     * 视频频道，推荐
     */
    public static final int DRAW_CHANNEL_TYPE_RECOMMEND = 2;
    /**
     * 视频频道，关注
     */
    public static final int DRAW_CHANNEL_TYPE_FOLLOW = 3;

    /**
     * 视频内容类型，综合
     */
    public static final int DRAW_CONTENT_TYPE_ALL = 3;
    /**
     * 视频内容类型，仅视频
     */
    public static final int DRAW_CONTENT_TYPE_ONLY_VIDEO = 1;
    /**
     * 视频内容类型，仅直播
     */
    public static final int DRAW_CONTENT_TYPE_ONLY_LIVE = 2;

    /**
     * 测验模式 开启
     */
    public static final int QUIZ_MODE_ON = 1;

    /**
     * 默认上报距离top高度
     */
    private static final float DEFAULT_REPORT_TOP_PADDING = 64;

    /**
     * 广告加载偏移值
     */
    public int mAdOffset;
    /**
     * 小视频banner 即图片类型广告的广告位id
     */
    public String mAdCodeId;
    /**
     * 小视频native 大图或者视频广告的广告位id
     */
    public String mNativeAdCodeId;
    /**
     * 直播顶部图片类型广告的广告位id
     */
    public String mLiveAdCodeId;
    /**
     * 直播顶部大图或者视频广告的广告位id
     */
    public String mLiveNativeAdCodeId;
    /**
     * 底部偏移量
     */
    public int mBottomOffset;
    /**
     * 设置"精选"文字顶部margin
     */
    public int mTitleTopMargin = -1;
    /**
     * 设置"精选"文字左侧margin
     */
    public int mTitleLeftMargin = -1;
    /**
     * 设置"精选"文字右侧margin
     */
    public int mTitleRightMargin = -1;
    /**
     * 设置右上角icon顶部margin
     */
    public int mSearchLayoutTopMargin = -1;
    /**
     * 设置右上角icon左侧margin
     */
    public int mSearchLayoutLeftMargin = -1;
    /**
     * 仅视频、仅直播、综合 类型
     */
    public int mDrawContentType = DRAW_CONTENT_TYPE_ONLY_VIDEO;
    /**
     * 是否禁用领福利的红包入口显示
     */
    public boolean mDisableLuckView = false;
    /**
     * 视频频道类型，默认全部
     */
    public int mDrawChannelType = DRAW_CHANNEL_TYPE_ALL;
    /**
     * 是否隐藏关注入口，默认false，不隐藏
     */
    public boolean mIsHideFollow = false;
    /**
     * 是否隐藏频道名称，默认false，不隐藏
     */
    public boolean mIsHideChannelName = false;
    /**
     * draw widget 所在页面是否在群组分享中，为-1的话表示不知道是否是群组分享
     */
    public long mHostGroupId = -1;
    /**
     * 角色
     */
    public DPRole mRole = DPRole.NONE;
    /**
     * 是否支持下拉刷新
     */
    public boolean mEnableRefresh = true;
    /**
     * 视频widget左上角关闭按钮是否隐藏，默认false，显示
     */
    public boolean mIsHideClose = false;
    /**
     * 是否展示引导，默认开启展示引导
     */
    public boolean mIsShowGuide = true;
    /**
     * 关闭按钮监听
     */
    public View.OnClickListener mCloseListener;
    /**
     * 组件回调接口
     */
    public IDPDrawListener mListener;
    /**
     * 广告监听
     */
    public IDPAdListener mAdListener;
    /**
     * 自定义统计参数
     */
    public String mScene;
    /**
     * 自定义短视频分类标签
     */
    public String mCustomCategory;
    /**
     * 进度条 默认白色样式
     */
    public int mProgressBarStyle = PROGRESS_BAR_STYLE_LIGHT;

    /**
     * 顶部安全 dp
     */
    public float mReportTopPadding = DEFAULT_REPORT_TOP_PADDING;
    /**
     * 测验模式， {@link #QUIZ_MODE_ON}
     */
    public int mQuizMode = -1;

    private DPWidgetDrawParams() {

    }

    /**
     * Each call yields a new object. mDrawContentType starts as DRAW_CONTENT_TYPE_ONLY_VIDEO (1),
     * not DRAW_CONTENT_TYPE_ALL (3), while mDrawChannelType starts as DRAW_CHANNEL_TYPE_ALL (1),
     * so the two ALL constants have different values.
     */
    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    /**
     * 小视频banner 即图片类型广告的广告位id
     *
     * @param codeId
     * @return 当前对象
     */
    @Deprecated
    public DPWidgetDrawParams adCodeId(String codeId) {
        // Deprecated but still working: the id is stored and toString prints it.
        mAdCodeId = codeId;
        return this;
    }

    /**
     * 设置广告加载偏移值
     */
    public DPWidgetDrawParams adOffset(int offset) {
        // No range check, so a negative offset is stored as given.
        mAdOffset = offset;
        return this;
    }

    /**
     * 小视频native 即大图或者视频广告的广告位id
     *
     * @param nativeAdCodeId
     * @return 当前对象
     */
    @Deprecated
    public DPWidgetDrawParams nativeAdCodeId(String nativeAdCodeId) {
        mNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    /**
     * 直播顶部图片类型广告的广告位id
     */
    @Deprecated
    public DPWidgetDrawParams liveAdCodeId(String codeId) {
        mLiveAdCodeId = codeId;
        return this;
    }

    /**
     * 直播顶部大图或者视频广告的广告位id
     */
    @Deprecated
    public DPWidgetDrawParams liveNativeAdCodeId(String nativeAdCodeId) {
        mLiveNativeAdCodeId = nativeAdCodeId;
        return this;
    }

    /**
     * 底部偏移量
     *
     * @param bottomOffset 像素
     * @return 当前对象
     */
    public DPWidgetDrawParams bottomOffset(int bottomOffset) {
        mBottomOffset = bottomOffset;
        return this;
    }

    /**
     * 设置"精选"文字顶部margin
     *
     * @param titleTopMargin
     * @return 当前对象
     */
    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        // -1 is the initial value of the three title margins, so passing -1 puts a margin back to
        // that state.
        mTitleTopMargin = titleTopMargin;
        return this;
    }

    /**
     * 设置"精选"文字左侧margin
     *
     * @param titleLeftMargin
     * @return 当前对象
     */
    public DPWidgetDrawParams titleLeftMargin(int titleLeftMargin) {
        mTitleLeftMargin = titleLeftMargin;
        return this;
    }

    /**
     * 设置"精选"文字右侧margin
     *
     * @param titleRightMargin
     * @return 当前对象
     */
    public DPWidgetDrawParams titleRightMargin(int titleRightMargin) {
        mTitleRightMargin = titleRightMargin;
        return this;
    }

    /**
     * 自定义短视频分类标签
     *
     * @param category 自定义分类
     */
    public DPWidgetDrawParams customCategory(String category) {
        mCustomCategory = category;
        return this;
    }

    /**
     * 仅视频、仅直播、综合，青少年模式下不生效
     *
     * @param drawContentType DRAW_CONTENT_TYPE_ALL DRAW_CONTENT_TYPE_ONLY_LIVE DRAW_CONTENT_TYPE_ONLY_VIDEO
     * @return
     */
    public DPWidgetDrawParams drawContentType(int drawContentType) {
        // Teenager mode is read at the moment of this call, not when the widget is built. While it
        // is on, the argument is dropped and the field keeps what it held before, which by default
        // is DRAW_CONTENT_TYPE_ONLY_VIDEO. Turning teenager mode off later does not bring back the
        // dropped value.
        if (!DevInfo.getPrivacyController().isTeenagerMode()) {
            mDrawContentType = drawContentType;
        }
        return this;
    }

    /**
     * 是否禁用显示领福利红包 默认显示
     *
     * @param disable
     * @return
     */
    public DPWidgetDrawParams setDisableLuckView(boolean disable) {
        mDisableLuckView = disable;
        return this;
    }

    /**
     * 频道类型
     *
     * @param drawChannelType 全部、推荐、关注
     * @return
     */
    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        // Any int is stored; nothing checks it against the DRAW_CHANNEL_TYPE_* values 1 to 3.
        mDrawChannelType = drawChannelType;
        return this;
    }

    /**
     * 是否隐藏关注入口，默认false，不隐藏
     *
     * @param isHideFollow
     * @return
     */
    public DPWidgetDrawParams hideFollow(boolean isHideFollow) {
        mIsHideFollow = isHideFollow;
        return this;
    }

    /**
     * 是否隐藏频道名称，默认false，不隐藏
     *
     * @param isHideChannelName
     * @return
     */
    public DPWidgetDrawParams hideChannelName(boolean isHideChannelName) {
        mIsHideChannelName = isHideChannelName;
        return this;
    }

    /**
     * draw widget 所在页面是否在群组分享中
     *
     * @param groupId 为-1的话表示不知道是否是群组分享
     * @return 当前对象
     */
    public DPWidgetDrawParams hostGroupId(long groupId) {
        // -1 is also the initial value, so passing -1 restores the unknown state.
        mHostGroupId = groupId;
        return this;
    }

    /**
     * 设置角色
     *
     * @param role
     * @return
     */
    public DPWidgetDrawParams role(DPRole role) {
        // A null argument is stored as given. The default is DPRole.NONE, not a null reference.
        mRole = role;
        return this;
    }

    /**
     * 设置是否支持下拉刷新
     *
     * @param enable
     * @return
     */
    public DPWidgetDrawParams enableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    /**
     * 视频widget左上角关闭按钮是否隐藏，默认false，显示
     *
     * @param hide
     * @param listener 当隐藏之后，可传入此监听，监听关闭按钮事件
     * @return
     */
    public DPWidgetDrawParams hideClose(boolean hide, @Nullable View.OnClickListener listener) {
        // Both values are written on every call. The listener is kept even when hide is false, and
        // passing null clears an earlier one.
        mIsHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    /**
     * 设置是否展示引导
     *
     * @param show
     */
    public DPWidgetDrawParams showGuide(boolean show) {
        mIsShowGuide = show;
        return this;
    }

    /**
     * 短视频组件回调
     *
     * @param listener
     * @return
     */
    public DPWidgetDrawParams listener(@Nullable IDPDrawListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * 设置广告监听
     *
     * @param listener
     * @return
     */
    public DPWidgetDrawParams adListener(@Nullable IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }


    /**
     * 自定义的统计参数，设置后所有与组件相关的统计将会在对应event param中增加scene参数
     *
     * @param scene
     * @return 当前对象
     */
    public DPWidgetDrawParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 设置进度条样式
     *
     * @param style 进度条默认白色样式 PROGRESS_BAR_STYLE_LIGHT
     * @return
     */
    public DPWidgetDrawParams progressBarStyle(int style) {
        // The value is not checked against the two PROGRESS_BAR_STYLE_* values.
        mProgressBarStyle = style;
        return this;
    }

    /**
     * 上报按钮顶部安全区域dp 默认64dp
     *
     * @param reportTopPadding
     * @return
     */
    @Deprecated
    public DPWidgetDrawParams reportTopPadding(float reportTopPadding) {
        // Value in dp. It replaces the default of 64 taken from DEFAULT_REPORT_TOP_PADDING.
        mReportTopPadding = reportTopPadding;
        return this;
    }

    /**
     * 测验模式，开启后仅视频、推荐频道，并隐藏频道名称和关注入口
     *
     * @param quizMode QUIZ_MODE_ON
     * @return 当前对象
     */
    public DPWidgetDrawParams quizMode(int quizMode) {
        // The value is stored first, so toString reports it even when it is not QUIZ_MODE_ON.
        mQuizMode = quizMode;
        // Only QUIZ_MODE_ON (1) triggers the overrides. Any other value, such as -1, changes
        // mQuizMode alone and does not undo overrides made by an earlier call with 1.
        if (mQuizMode == QUIZ_MODE_ON) {
            // Written directly rather than through drawContentType, so the teenager-mode check
            // does not apply here. Setters called after quizMode can still change these four
            // fields: quizMode(1) followed by drawChannelType(1) ends with channel type 1 and quiz
            // mode 1.
            mDrawContentType = DRAW_CONTENT_TYPE_ONLY_VIDEO;
            mDrawChannelType = DRAW_CHANNEL_TYPE_RECOMMEND;
            mIsHideChannelName = true;
            mIsHideFollow = true;
        }
        return this;
    }

    @Override
    public String toString() {
        // The listeners and the close handler print through their own toString, so a lambda shows
        // up as its generated class name.
        return "DPWidgetDrawParams{" +
                "mAdOffset=" + mAdOffset +
                ", mAdCodeId='" + mAdCodeId + '\'' +
                ", mNativeAdCodeId='" + mNativeAdCodeId + '\'' +
                ", mLiveAdCodeId='" + mLiveAdCodeId + '\'' +
                ", mLiveNativeAdCodeId='" + mLiveNativeAdCodeId + '\'' +
                ", mBottomOffset=" + mBottomOffset +
                ", mTitleTopMargin=" + mTitleTopMargin +
                ", mTitleLeftMargin=" + mTitleLeftMargin +
                ", mTitleRightMargin=" + mTitleRightMargin +
                ", mSearchLayoutTopMargin=" + mSearchLayoutTopMargin +
                ", mSearchLayoutLeftMargin=" + mSearchLayoutLeftMargin +
                ", mDrawContentType=" + mDrawContentType +
                ", mDisableLuckView=" + mDisableLuckView +
                ", mDrawChannelType=" + mDrawChannelType +
                ", mIsHideFollow=" + mIsHideFollow +
                ", mIsHideChannelName=" + mIsHideChannelName +
                ", mHostGroupId=" + mHostGroupId +
                ", mRole=" + mRole +
                ", mEnableRefresh=" + mEnableRefresh +
                ", mIsHideClose=" + mIsHideClose +
                ", mIsShowGuide=" + mIsShowGuide +
                ", mCloseListener=" + mCloseListener +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                ", mScene='" + mScene + '\'' +
                ", mCustomCategory='" + mCustomCategory + '\'' +
                ", mProgressBarStyle=" + mProgressBarStyle +
                ", mReportTopPadding=" + mReportTopPadding +
                ", mReportTopPadding=" + mReportTopPadding +
                ", quizMode=" + mQuizMode +
                '}';
    }
}
