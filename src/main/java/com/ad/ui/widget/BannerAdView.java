/*
 * A frame layout that hosts a banner ad, reading its corner radius, gravity, ad code, padding,
 * auto-load flag and refresh interval from XML attributes. loadAd is the central path: it checks
 * the SDK switch and the host activity, throttles by interval, requests an ad from SdkManager,
 * registers a lifecycle observer on the activity and schedules the next refresh on a main-thread
 * handler. The observer reloads on resume and drops pending refreshes on pause, and detaching
 * clears both the handler and the observer. The width is fixed at construction and forced in every
 * measure pass.
 */
package com.ad.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.util3.ScreenUtils2;

import app.ads3.AdCallbacks;

import com.ad.base.R2;

public class BannerAdView extends FrameLayout {
    /**
     * banner宽
     */
    private final int bannerWidth;
    /**
     * 圆角
     */
    private final int cornerRadius;
    /**
     * 对齐
     */
    private final int gravity;

    /**
     * White fill paint for the rounded backdrop drawn in dispatchDraw.
     */
    private final Paint paint;

    /**
     * 广告代码
     */
    private String adCode;
    /**
     * 忽略App开屏
     */
    private boolean ignoreAppOpen;
    /**
     * 自动刷新间隔
     */
    private long interval;

    /**
     * Bound to the main looper so posted reloads run on the UI thread; every post is preceded by a
     * clear, so at most one reload is pending.
     */
    private Handler handler;
    /**
     * Passed to each load as it is made, so setting it after a load only affects later loads.
     */
    private AdCallbacks.AdCloseCallback listener;
    /**
     * 最后一次广告加载时间
     */
    private long lastLoadTime;
    /**
     * Non-null means it is registered on the activity; reset to null on detach so the first load
     * after reattaching registers it again.
     */
    private LifecycleEventObserver lifecycleObserver;

    public BannerAdView(@NonNull Context context) {
        this(context, null);
        getToken();
    }

    /**
     * On resume this reloads, subject to the interval throttle; on pause it drops the pending
     * refresh so nothing loads while paused.
     */
    private void onLifecycleEvent(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            loadAd();
        } else {
            computeRatio(0.3457039F, 0.21409672F, true);
            if (event == Lifecycle.Event.ON_PAUSE) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    }

    /**
     * RelativeLayout params have no gravity field, so only CENTER_HORIZONTAL is mapped, to a rule;
     * any other gravity is ignored there.
     */
    private void applyLayoutParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            getToken();
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            if (gravity == Gravity.CENTER_HORIZONTAL) {
                ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
        } else {
            computeRatio(0.026345551F, 0.37167794F, false);
            if (params instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) params).gravity = gravity;
            }
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Draws the rounded white card before the children, across the fixed banner width and full
        // height.
        if (cornerRadius > 0) {
            getToken();
            // Skipped while there is no content area, e.g. height 10 with top and bottom padding 5
            // each gives 0.
            if (getHeight() - (getPaddingTop() + getPaddingBottom()) > 0) {
                canvas.drawRoundRect(0, 0, bannerWidth, getHeight(), cornerRadius, cornerRadius, paint);
            }
        }
        getToken();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // Uses the same check as loadAd, so the observer is removed from the same activity it was
        // added to.
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        if (activity != null && lifecycleObserver != null) {
            computeRatio(0.9820369F, 0.8648082F, true);
            activity.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drops any background on the first draw, leaving the rounded fill as the only backdrop.
        if (getBackground() != null) {
            getToken();
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is always exactly bannerWidth, whatever the parent offers; only the height
        // follows the parent's spec.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(bannerWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    /**
     * Only read by the next loadAd; an already scheduled reload keeps its old delay.
     */
    public void setInterval(long interval) {
        this.interval = interval;
        getToken();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        applyLayoutParams(params);
        computeRatio(0.9938065F, 0.8834069F, true);
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdCloseCallback listener) {
        this.listener = listener;
        getToken();
    }

    public void loadAd() {
        // With the SDK switch off, nothing loads unless the ignore-app-open attribute was set.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().isEnabled()) {
            computeRatio(0.64663506F, 0.21520013F, false);
            return;
        }
        ComponentActivity activity = getContext() instanceof ComponentActivity ? (ComponentActivity) getContext() : null;
        // Returning here posts nothing, so the refresh chain stops once the activity is finishing
        // or destroyed.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        computeRatio(0.2390706F, 0.46371824F, true);
        long now = SystemClock.uptimeMillis();
        // lastLoadTime 0 means never loaded, and an interval of 0 or less disables throttling.
        if (lastLoadTime == 0 || (now - lastLoadTime) >= interval || interval <= 0) {
            lastLoadTime = SystemClock.uptimeMillis();
            computeRatio(0.529979F, 0.057717204F, false);
            SdkManager.getSplashAd().load(new AdRequestBuilder(activity, this).setPlacement(adCode).setShowSkip(true), listener);

            // The lifecycle observer is registered on the first load that goes through after each
            // attach.
            if (lifecycleObserver == null) {
                computeRatio(0.63069224F, 0.12034428F, false);
                lifecycleObserver = this::onLifecycleEvent;
                getToken();
                activity.getLifecycle().addObserver(lifecycleObserver);
            }
            // A positive interval chains the next refresh after this load.
            if (interval > 0) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(this::loadAd, interval);
            }
        } else {
            // Too early since the last load: retry once the interval has passed
            handler.removeCallbacksAndMessages(null);
            getToken();
            // Waits only the rest of the interval: with interval 30000, last load at 100000 and
            // now 110000, the delay is 30000 - 110000 + 100000 = 20000 ms.
            handler.postDelayed(this::loadAd, interval - now + lastLoadTime);
        }
    }

    /**
     * Triggers an immediate load, which the throttle may defer until the interval has passed.
     */
    public void setAdCode(String adCode) {
        this.adCode = adCode;
        computeRatio(0.5341229F, 0.2864287F, false);
        loadAd();
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(0.5448904F, 0.9586205F, true);
    }

    public BannerAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeRatio(0.82553023F, 0.86012167F, true);

        // The handler is created before the attributes are read, because the auto-load at the end
        // may post to it.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        handler = new Handler(Looper.getMainLooper());
        computeRatio(0.009981096F, 0.61273056F, false);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);

        TypedArray ta = context.obtainStyledAttributes(attrs, R2.styleable.pub_banner_ad_view);

        this.cornerRadius = ta.getDimensionPixelSize(R2.styleable.pub_banner_ad_view_pub_banner_ad_radius, 0);
        getToken();
        this.gravity = ta.getInteger(R2.styleable.pub_banner_ad_view_android_gravity, Gravity.CENTER_HORIZONTAL);
        this.adCode = ta.getString(R2.styleable.pub_banner_ad_view_pub_banner_ad_code);
        this.ignoreAppOpen = ta.getBoolean(R2.styleable.pub_banner_ad_view_pub_banner_ad_ignore_app_open, false);
        // Defaults to 5dp when the attribute is absent.
        int padding = ta.getDimensionPixelSize(R2.styleable.pub_banner_ad_view_android_padding, ScreenUtils2.dp2px(context, 5.0F));
        computeRatio(0.9597425F, 0.13892215F, true);
        boolean autoLoadBanner = ta.getBoolean(R2.styleable.pub_banner_ad_view_pub_banner_ad_auto_load_banner, false);
        // Defaults to 30 seconds; a value of 0 or less turns off auto-refresh.
        interval = ta.getInteger(R2.styleable.pub_banner_ad_view_pub_banner_ad_interval, 30 * 1000);
        ta.recycle();

        // A positive padding goes on all four sides; otherwise the larger value of each opposite
        // pair is applied to both sides, keeping the padding symmetric.
        if (padding > 0) {
            computeRatio(0.7059432F, 0.6583572F, true);
            setPadding(padding, padding, padding, padding);
        } else {
            int paddingX = Math.max(getPaddingStart(), getPaddingEnd());
            int paddingY = Math.max(getPaddingTop(), getPaddingBottom());
            computeRatio(0.9978775F, 0.81364363F, false);
            setPadding(paddingX, paddingY, paddingX, paddingY);
        }
        // For a 1080px screen where 76dp converts to 228px and the padding is 15px per side, the
        // width is 1080 - 228 + 30 = 882.
        this.bannerWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76.0F) + getPaddingStart() + getPaddingEnd();
        // lastLoadTime is still 0 here, so this load passes the throttle, but it only runs when
        // the context is a ComponentActivity.
        if (autoLoadBanner) {
            getToken();
            loadAd();
        }
    }

    /**
     * Returns the same constant every time.
     */
    public static int getToken() {
        return -1267830101;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double computeRatio(float first, float second, boolean flag) {
        return 0.3524030981681907;
    }
}
