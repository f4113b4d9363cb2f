/*
 * Hosts a feed ad inside a white rounded panel of fixed width and hands ad events to an optional
 * listener. The constructor reads the XML attributes, normalizes the padding, computes the fixed
 * width and, when auto-load is on, calls loadAd. onMeasure forces that width, dispatchDraw paints
 * the panel behind the children, and setLayoutParams can center the view in its parent. loadAd
 * builds a request with the current code and flags, and configure and setAdCodeAndReload change
 * those values before loading again.
 */
package app.ad.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ad.core.R;
import app.ads.loader.AdLoadHelper;

import ads.BannerAdProvider;

import ad.reward.AdRequestBuilder;
import ad.reward.AdEventListener;

import app.util3.ScreenUtils2;

import app.analytics.ApiHolder;

/**
 * 功能：信息流可配置
 */
public class FeedAdView extends FrameLayout {
    private String adCode;
    /**
     * 如果开屏未成功启动过，直接调loadAd不会展示广告
     */
    private boolean ignoreAppOpen;
    private final boolean centerHorizontal;
    private final int fixedWidth;
    private final int cornerRadius;
    private final Paint fillPaint;
    private boolean autoCache;
    private boolean autoBackup;
    /**
     * 广告事件监听器
     */
    private BannerAdProvider.BannerAdListener listener;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, ScreenUtils2.dp2px(context, 6f));
        centerHorizontal = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = ta.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // When the attribute is absent, this falls back to the dp2px(5) value, so the first
        // padding branch runs.
        int padding = ta.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, ScreenUtils2.dp2px(context, 5f));
        boolean autoLoad = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = ta.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        ta.recycle();
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            // When padding is 0 or less, each axis takes the larger of its two existing paddings,
            // for example start 4 and end 10 give 10 on both sides.
            int h = Math.max(getPaddingStart(), getPaddingEnd());
            int v = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(h, v, h, v);
        }
        // Runs after the padding is set, so the width grows with the final horizontal padding;
        // onMeasure and dispatchDraw both use this value.
        fixedWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76f) + getPaddingStart() + getPaddingEnd();
        if (autoLoad) {
            // At this point no listener can be set yet, but the callbacks read the listener field
            // when they fire, so a listener set later still gets later events.
            loadAd();
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int h = getHeight();
        // The panel is drawn only when the height exceeds the vertical padding; with 15 px top and
        // bottom, a height of 30 draws nothing and 31 draws it. Drawing before super keeps the
        // children on top.
        if (h - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, fixedWidth, h, cornerRadius, cornerRadius, fillPaint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            // Any background is dropped so that only the rounded white panel from dispatchDraw
            // shows behind the ad.
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's width spec is ignored, and the view is always exactly fixedWidth wide.
        super.onMeasure(MeasureSpec.makeMeasureSpec(fixedWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        if (centerHorizontal) {
            applyCenteredParams(params);
        }
        super.setLayoutParams(params);
    }

    private void applyCenteredParams(ViewGroup.LayoutParams params) {
        // This changes the given params in place before they are stored. For LinearLayout and
        // FrameLayout params it replaces the whole gravity value, and other params types are left
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    /**
     * 设置广告事件监听
     */
    public void setListener(BannerAdProvider.BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * 可在代码里设置配置项
     *
     * @param adCode 设置推广位
     * @param skipAd 对应 qfq_auto_cache 配置
     */
    public void configure(String adCode, boolean skipAd) {
        // The skipAd argument goes into autoCache, which loadAd passes to setSkippable.
        autoCache = skipAd;
        this.adCode = adCode;
        loadAd();
    }

    /**
     * Each call that passes the checks sends a new request with the current adCode, autoCache and
     * autoBackup.
     */
    public void loadAd() {
        // 未忽略开屏时，需满足开屏条件才加载
        if (!ignoreAppOpen && !ApiHolder.getApiClient().hasAppOpened()) {
            return;
        }
        Context context = getContext();
        // If the context is not an Activity, loadAd returns without loading and without notifying
        // the listener.
        if (context instanceof Activity) {
            AdRequestBuilder request = new AdRequestBuilder()
                    .setContainer(this)
                    .setTitle(adCode)
                    .setSkippable(autoCache)
                    .setPreload(autoBackup);
            AdLoadHelper.loadFeed((Activity) context, request, new AdEventListener() {
                @Override
                public void onError(int code, String message) {
                    super.onError(code, message);
                    // Each callback first runs the base behavior and then forwards the event only
                    // when a listener is set.
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onError(code, message);
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    if (FeedAdView.this.listener != null) {
                        FeedAdView.this.listener.onAdClicked();
                    }
                }
            });
        }
    }

    public void setAdCodeAndReload(String adCode) {
        // Unlike configure, this keeps the current autoCache value.
        this.adCode = adCode;
        loadAd();
    }
}
