/*
 * Holds the display options for a bubble widget: background color, title text style and content,
 * an optional icon with its size, corner radii, a position style, a scene string for statistics
 * and two listeners. Callers get an instance only through obtain() and then chain the setters.
 * Each setter assigns one public field and returns the same object. No setter validates or copies
 * its argument, and the public fields can also be written directly, so a reader of this object
 * sees the last value stored. toString dumps every instance field and prints the radius array's
 * contents rather than its identity.
 */
package com.bytedance.sdk.dp;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * The instance fields start from the DEFAULT_* constants declared further down. That forward use
 * compiles because the int and float constants are compile-time constants, and DEFAULT_RADIUS is
 * set during class initialization, before any instance exists.
 */
public class DPWidgetBubbleParams {

    /**
     * 气泡背景色，十六进制颜色值，默认为 #99F5F5F5
     */
    public int mBackgroundColor = DEFAULT_BACKGROUND_COLOR;
    /**
     * 文字字体，设置字符串的字体
     */
    public Typeface mTitleTypeface;
    /**
     * 文字字体颜色，默认 #222222
     */
    public int mTitleTextColor = DEFAULT_TITLE_TEXT_COLOR;
    /**
     * 文字大小，默认 14
     */
    public float mTitleTextSize = DEFAULT_TITLE_TEXT_SIZE;
    /**
     * 文字内容
     */
    public String mTitleText;
    /**
     * 是否展示icon，默认为true
     */
    public boolean mShowIcon = true;
    /**
     * icon 图标
     */
    public Drawable mIconDrawable;
    /**
     * icon 图标高度，默认16*16
     */
    public int mIconHeight = DEFAULT_ICON_HEIGHT;
    /**
     * icon 图标宽度，默认16*16
     */
    public int mIconWidth = DEFAULT_ICON_WIDTH;
    /**
     * 气泡圆角 每个角可设置不同的弧度，依次为左上、右上、右下、左下
     */
    public float[] mRadius = DEFAULT_RADIUS;
    /**
     * 组件样式，可配置为不同位置样式，默认无
     */
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    /**
     * 自定义统计参数
     */
    public String mScene;
    /**
     * 气泡点击事件监听
     */
    public IDPBubbleListener mListener;
    /**
     * 广告监听
     */
    public IDPAdListener mAdListener;

    /**
     * ARGB int whose top byte 0x99 (153 of 255) makes the light background partly transparent. The
     * text color below uses 0xFF, which is fully opaque.
     */
    public static final int DEFAULT_BACKGROUND_COLOR = 0x99F5F5F5;
    public static final int DEFAULT_TITLE_TEXT_COLOR = 0xFF222222;
    public static final float DEFAULT_TITLE_TEXT_SIZE = 14.0f;
    public static final int DEFAULT_ICON_HEIGHT = 16;
    public static final int DEFAULT_ICON_WIDTH = 16;
    /**
     * Eight values for the four corners named on mRadius, and only the first two and the last two
     * are nonzero. A new instance's mRadius refers to this same array object, not a copy, so an
     * element write through mRadius is also seen through DEFAULT_RADIUS and by every instance
     * still holding the default.
     */
    public static final float[] DEFAULT_RADIUS = new float[]{8, 8, 0, 0, 0, 0, 8, 8};

    /**
     * Private, so from outside the class obtain() is the only way to create an instance.
     */
    private DPWidgetBubbleParams() {

    }

    /**
     * Returns a fresh object on every call with all defaults applied; nothing is pooled or reused.
     */
    public static DPWidgetBubbleParams obtain() {
        return new DPWidgetBubbleParams();
    }

    /**
     * 气泡背景色，十六进制颜色值，默认为 #99F5F5F5
     */
    public DPWidgetBubbleParams backgroundColor(int color) {
        // Expects a full ARGB int. A value written without an alpha byte, such as 0xF5F5F5, has
        // alpha 0 and is fully transparent.
        mBackgroundColor = color;
        return this;
    }

    /**
     * 文字字体，设置字符串的字体
     *
     * @param typeface
     * @return
     */
    public DPWidgetBubbleParams titleTypeface(Typeface typeface) {
        mTitleTypeface = typeface;
        return this;
    }

    /**
     * 文字字体颜色，默认 #222222
     *
     * @param color
     * @return
     */
    public DPWidgetBubbleParams titleTextColor(int color) {
        mTitleTextColor = color;
        return this;
    }

    /**
     * 文字大小，默认 14
     *
     * @param size
     * @return
     */
    public DPWidgetBubbleParams titleTextSize(float size) {
        mTitleTextSize = size;
        return this;
    }

    /**
     * 气泡文字
     *
     * @param text
     * @return
     */
    public DPWidgetBubbleParams titleText(String text) {
        // Starts as null, and no fallback text is supplied here.
        mTitleText = text;
        return this;
    }

    /**
     * 设置是否展示icon
     *
     * @param show
     * @return
     */
    public DPWidgetBubbleParams showIcon(boolean show) {
        // Only a flag: mIconDrawable, mIconWidth and mIconHeight keep their values when it is
        // false.
        mShowIcon = show;
        return this;
    }

    /**
     * 设置icon图标
     *
     * @param drawable
     * @return
     */
    public DPWidgetBubbleParams iconDrawable(Drawable drawable) {
        mIconDrawable = drawable;
        return this;
    }

    /**
     * 配置icon图标高度
     *
     * @param iconHeight
     * @return
     */
    public DPWidgetBubbleParams iconHeight(int iconHeight) {
        mIconHeight = iconHeight;
        return this;
    }

    /**
     * 配置icon图标宽度
     *
     * @param iconWidth
     * @return
     */
    public DPWidgetBubbleParams iconWidth(int iconWidth) {
        mIconWidth = iconWidth;
        return this;
    }

    /**
     * 自定义气泡圆角弧度
     * 每个角可设置不同的弧度，依次为左上、右上、右下、左下
     *
     * @param radius
     */
    public DPWidgetBubbleParams radius(float[] radius) {
        // Stores the caller's array by reference and does no length check, so later edits the
        // caller makes to that array show through this object.
        mRadius = radius;
        return this;
    }

    /**
     * 设置组件位置样式，默认无
     *
     * @param position
     */
    public DPWidgetBubbleParams componentPosition(DPComponentPosition position) {
        // A null argument is stored as given. The default is the NULL enum constant, not a null
        // reference.
        mComponentPosition = position;
        return this;
    }

    /**
     * 自定义的统计参数，设置后所有与气泡相关的统计将会在对应event param中增加scene参数
     *
     * @param scene
     * @return
     */
    public DPWidgetBubbleParams scene(String scene) {
        mScene = scene;
        return this;
    }

    /**
     * 气泡点击事件监听
     *
     * @param listener
     * @return
     */
    public DPWidgetBubbleParams listener(@Nullable IDPBubbleListener listener) {
        // Replaces any earlier listener; passing null clears it.
        mListener = listener;
        return this;
    }

    /**
     * 设置广告监听
     *
     * @param listener
     * @return
     */
    public DPWidgetBubbleParams adListener(@Nullable IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the radius values, for example [8.0, 8.0, 0.0, 0.0, 0.0, 0.0,
        // 8.0, 8.0] for the default, and prints null if radius(null) was called.
        return "DPWidgetBubbleParams{" +
                "mBackgroundColor=" + mBackgroundColor +
                ", mTitleTypeface=" + mTitleTypeface +
                ", mTitleTextColor=" + mTitleTextColor +
                ", mTitleTextSize=" + mTitleTextSize +
                ", mTitleText='" + mTitleText + '\'' +
                ", mShowIcon=" + mShowIcon +
                ", mIconDrawable=" + mIconDrawable +
                ", mIconHeight=" + mIconHeight +
                ", mIconWidth=" + mIconWidth +
                ", mRadius=" + Arrays.toString(mRadius) +
                ", mComponentPosition=" + mComponentPosition +
                ", mScene='" + mScene + '\'' +
                ", mListener=" + mListener +
                ", mAdListener=" + mAdListener +
                '}';
    }
}
