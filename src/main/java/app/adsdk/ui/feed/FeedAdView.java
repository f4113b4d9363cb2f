/*
 * Hosts a feed ad inside a FrameLayout that paints its own white rounded background. The
 * constructor reads the styled attributes and settles the padding. It then fixes a content width
 * from the screen width and that padding, and may start a load at once. onMeasure and dispatchDraw
 * both use that fixed width. loadAd sends a feed-ad request through SdkManager's splash ad object,
 * with this view as the container. The request goes out only when ignoreAppOpen is set or the SDK
 * info allows mixed video ads, and only if the context is an Activity. Click, show and error
 * events go to whatever listener is set when each event fires.
 */
package app.adsdk.ui.feed;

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

import app.adsdk.resources.R;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.util3.ScreenUtils2;

import app.ads3.AdCallbacks;

/**
 * 简单嵌入VIEW
 */
public class FeedAdView extends FrameLayout {
    /**
     * White, anti-aliased fill, used only by dispatchDraw for the background shape.
     */
    private final Paint paint;
    private final int radius;
    private final boolean centerHorizontal;
    private String adCode;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Computed once in the constructor, so later padding or screen-width changes do not reach
     * measurement or the painted background.
     */
    private final int width;
    private boolean autoBackup;
    private AdCallbacks.AdErrorCallback listener;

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
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        // Every attribute must be read before the recycle call below, because the TypedArray
        // cannot be used after it is recycled.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_feed_ad_view);
        // Corner radius in pixels, defaulting to 6dp as converted by ScreenUtils2.dp2px.
        radius = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_pub_radius, ScreenUtils2.dp2px(context, 6));
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_feed_ad_view_pub_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_ignore_app_open, false);
        // Because the default is 5dp, the uniform-padding branch below applies unless the
        // attribute is explicitly zero or negative.
        final int padding = typedArray.getDimensionPixelSize(R.styleable.pub_feed_ad_view_android_padding, ScreenUtils2.dp2px(context, 5));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_load, true);
        autoBackup = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_backup, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_feed_ad_view_pub_auto_cache, true);
        typedArray.recycle();
        // A positive value pads all four sides equally. Otherwise each axis takes the larger of
        // its two existing paddings, so start 4 and end 10 both become 10.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int ph = Math.max(getPaddingStart(), getPaddingEnd());
            final int pv = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(ph, pv, ph, pv);
        }
        // Padding must already be set here because it is added back in. For example, with a 1080px
        // screen, dp2px(76) returning 228 and 15px start and end padding, width is 1080 - 228 + 30
        // = 882.
        width = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 76) + getPaddingStart() + getPaddingEnd();
        // The listener is still null at this point, but the callbacks read it when each event
        // fires, so a listener set right after construction still gets later events.
        if (autoLoad) {
            loadAd();
        }
    }

    /**
     * Changes the given params in place so that each of the three parent layout types centres this
     * view horizontally. Params of any other type are left as they are.
     */
    private void centerContent(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        final int height = getHeight();
        // Paints only when some height remains after vertical padding. The rectangle spans the
        // fixed width rather than getWidth, and is drawn before the children so it sits behind
        // them.
        if (height - (getPaddingTop() + getPaddingBottom()) > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Removes any background once a draw pass runs, so only the painted rounded rectangle
        // shows.
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the width to exactly the precomputed value whatever the parent offers, while the
        // height spec passes through unchanged.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is applied on every call, so params set later by code are centred too.
        if (centerHorizontal) {
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdErrorCallback listener) {
        this.listener = listener;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Every call sends a fresh request, even when the code has not changed.
        loadAd();
    }

    public void loadAd() {
        // Nothing is requested and no error is reported when neither condition holds.
        if (ignoreAppOpen || SdkManager.getSdkInfo().getMixVideoAds()) {
            final Context context = getContext();
            // A context that is not an Activity also skips the request silently.
            final Activity activity = context instanceof Activity ? (Activity) context : null;
            if (activity != null) {
                // adCode may still be null if the attribute was absent and setAdCode was never
                // called. autoCache is passed as the interactive flag and autoBackup as the
                // full-width flag.
                SdkManager.getSplashAd().loadFeedAd(
                        new AdRequestBuilder(activity, this)
                                .setPlacement(adCode)
                                .setInteractive(autoCache)
                                .setFullWidth(autoBackup),
                        new AdCallbacks.AdErrorCallback() {
                            @Override
                            public void onAdClicked() {
                                if (listener != null) {
                                    listener.onAdClicked();
                                }
                                recordClick();
                            }

                            @Override
                            public void onAdShow() {
                                if (listener != null) {
                                    listener.onAdShow();
                                }
                                recordShow(-2029282631, "qmi", -2060826199);
                            }

                            @Override
                            public void onError(final int code, final String msg) {
                                if (listener != null)
                                    listener.onError(code, msg);
                            }

                            public static int recordClick() {
                                return 676232659;
                            }

                            public static int recordShow(int first, String text, int second) {
                                return -560532248;
                            }
                        });
            }
        }
    }
}
