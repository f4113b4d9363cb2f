/*
 * Shows a native ad by filling a layout that is inflated into this TTNativeAdView. The
 * large-picture layout is used unless another is given. Child views for the main image and the
 * call to action are found by string tags. refreshImage posts the load to the main image view, so
 * the request uses that view's laid-out size. loadAd(width, height) uses the ready flag to allow
 * only one pending request, destroys the previous ad and fills in missing dimensions at a 1.78
 * ratio. On show, it rejects express ads and image mode -1, otherwise reveals itself and sets the
 * call-to-action views. Errors pass through reportError, which can hide the view, and the ad is
 * destroyed on detach.
 */
package app.adsdk.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.adsdk.resources.R;

import sdk.core.SdkManager;

import app.reward.AdRequestBuilder;

import app.util3.ScreenUtils2;

import app.ads3.AdCallbacks;

import vch.qqf.common.utils.QfqDensityUtil;

public class NativeFeedAdView extends TTNativeAdView {
    private final boolean centerHorizontal;
    /**
     * Receives click, show, error and dislike events, and is read each time an event fires.
     */
    private AdCallbacks.AdDislikeCallback listener;
    private String adCode;
    private GMNativeAd nativeAd;
    private boolean ignoreAppOpen;
    private boolean autoCache;
    /**
     * Resource inflated into this view in the constructor, and also passed with each request as
     * the builder's orientation value.
     */
    private int layoutId;
    private boolean removeIfClicked;
    /**
     * True when no load is pending. loadAd refuses to start while it is false.
     */
    private boolean ready;
    private boolean hideOnError;
    /**
     * These three views are null when the inflated layout has no view with the matching tag, and
     * each use checks for that.
     */
    private View callToActionText;
    private View callToActionImage;
    private LottieAnimationView callToActionAnimation;

    public NativeFeedAdView(@NonNull Context context) {
        this(context, null);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeFeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Has to be set before the auto-load below, or the first loadAd would be refused as still
        // pending.
        ready = true;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_native_feed_ad_view);
        centerHorizontal = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_center_horizontal, true);
        adCode = typedArray.getString(R.styleable.pub_native_feed_ad_view_pub_native_ad_code);
        ignoreAppOpen = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_ignore_app_open, false);
        final int padding = typedArray.getDimensionPixelSize(R.styleable.pub_native_feed_ad_view_android_padding,QfqDensityUtil.dip2px(context,5));
        final boolean autoLoad = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_load, true);
        autoCache = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_auto_cache, true);
        // Without the layout attribute (the dialer pages' feeds), the large-picture layout is used.
        layoutId = typedArray.getResourceId(R.styleable.pub_native_feed_ad_view_pub_native_ad_layout_id, R.layout.qfq_ad_large_pic);
        removeIfClicked = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_remove_if_clicked, false);
        hideOnError = typedArray.getBoolean(R.styleable.pub_native_feed_ad_view_pub_native_ad_hide_ad_on_error, false);
        typedArray.recycle();
        // Inflating with this view as root attaches the layout, so the tag lookups that follow can
        // find its children.
        LayoutInflater.from(context).inflate(layoutId, this);
        callToActionText = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionTextView));
        callToActionImage = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionImageView));
        callToActionAnimation = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_callToActionLav));
        // Same padding rule as the plain feed view: a positive value pads all sides equally,
        // otherwise each axis takes the larger of its two paddings.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            final int ph = Math.max(getPaddingStart(), getPaddingEnd());
            final int pv = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(ph, pv, ph, pv);
        }
        if (autoLoad) {
            refreshImage();
        }
    }

    /**
     * Logs the error and clears the pending state so a new load can start. It hides the view when
     * hideOnError is set, then forwards the error to the listener.
     */
    private void reportError(final int errorCode, final String error) {
        Log.w("NativeFeedAdView", String.format("errorCode: %d, error:%s", errorCode, error));
        ready = true;
        if (hideOnError) {
            setVisibility(GONE);
        }
        if (listener != null) {
            listener.onError(errorCode, error);
        }
    }

    /**
     * Sets horizontal centring on the given params in place for the three known parent types, and
     * leaves any other type untouched.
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
    public void onDetachedFromWindow() {
        // Releases the current ad when the view leaves its window.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getBackground() != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Centring is reapplied on each call, so params set later are centred too.
        if (centerHorizontal) {
            centerContent(params);
        }
        super.setLayoutParams(params);
    }

    public void setListener(AdCallbacks.AdDislikeCallback listener) {
        this.listener = listener;
    }

    public void refreshImage() {
        final ImageView imageView = findViewWithTag(getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // INVISIBLE still takes part in layout while GONE does not, so this lets the main image
        // get a real size before the posted load reads it.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        // Without a main image view nothing loads and no error is reported.
        if (imageView != null) {
            // Posting delays the read until the queued message runs, normally after layout, so the
            // image's width and height reflect its laid-out size.
            imageView.post(() -> loadAdForImage(imageView));
        }
    }

    /** Loads the ad at the size of the main image view, once it is laid out. */
    public void loadAd() {
        refreshImage();
    }

    private void loadAdForImage(ImageView imageView) {
        // Before layout both sizes can be 0, and loadAd then falls back to derived sizes.
        loadAd(imageView.getWidth(), imageView.getHeight());
    }

    public void loadAd(final int width, final int height) {
        // A load is already pending, so the caller gets error code 0 and the ready flag is left as
        // it is.
        if (!ready) {
            if (listener != null) {
                listener.onError(0, "加载没完成");
            }
            return;
        }
        // The previous ad is destroyed before the new request so only one is held at a time.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        // From here ready stays false until onAdShow or reportError sets it again, or until it is
        // found that no request can be made.
        ready = false;
        int mWidth = width;
        int mHeight = height;
        // This path goes through reportError, so ready is restored and the view may be hidden.
        if (!ignoreAppOpen && !SdkManager.getSdkInfo().getMixVideoAds()) {
            reportError(404, "审核状态");
            return;
        }
        final Activity activity = getContext() instanceof Activity ? (Activity) getContext() : null;
        // A destroyed or finishing Activity, or a non-Activity context, leads to the else branch,
        // which restores ready without any callback.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            // Missing sizes are filled at a 1.78 ratio. Width 0 with height 200 gives width 356.
            // Both 0 with a 1080px screen and 228px for 76dp give width 852 and height (int)(852 /
            // 1.78) = 478. Width 720 with height 0 gives height 404.
            if (mWidth <= 0) {
                if (mHeight > 0) {
                    // keep a 16:9 aspect ratio
                    mWidth = (int) (mHeight * 1.78f);
                } else {
                    mWidth = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dp2px(activity, 76);
                }
            }
            if (mHeight <= 0) {
                mHeight = (int) (mWidth / 1.78f);
            }
            // Repeats the GONE to INVISIBLE change for callers that pass a size directly instead
            // of going through refreshImage.
            if (getVisibility() == GONE) {
                setVisibility(INVISIBLE);
            }
            // Alongside the placement and computed size, layoutId is passed as the orientation
            // value and removeIfClicked as the full-screen flag.
            SdkManager.getSplashAd().loadNativeAd(
                    new AdRequestBuilder(activity, this)
                            .setOrientation(layoutId)
                            .setFullScreen(removeIfClicked)
                            .setSize(mWidth, mHeight)
                            .setPlacement(adCode),
                    new AdCallbacks.AdDislikeCallback() {
                        @Override
                        public void onAdClicked() {
                            if (NativeFeedAdView.this.listener != null) {
                                NativeFeedAdView.this.listener.onAdClicked();
                            }
                            recordClick(true, 0.32778305f);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // The delivered ad is stored as a GMNativeAd before it is checked, so
                            // a null ad is caught by the test below.
                            nativeAd = (GMNativeAd) ad;
                            // Express ads, and ads whose image mode is -1, are rejected as errors,
                            // which also clears the pending state.
                            if (nativeAd == null || nativeAd.isExpressAd() || nativeAd.getAdImageMode() == -1) {
                                reportError(404, "模板广告或不支持的广告类型");
                                if (nativeAd != null) {
                                    nativeAd.destroy();
                                }
                                return;
                            }
                            // The view becomes visible only once an ad has passed the checks.
                            setVisibility(VISIBLE);
                            refreshAdView();
                            if (callToActionText != null) {
                                // The ad's own action text wins. Only an empty one is replaced by
                                // a fallback chosen from the interaction type.
                                String actionText = nativeAd.getActionText();
                                if (TextUtils.isEmpty(actionText)) {
                                    // interaction type 5 is a phone call, 4 is a download
                                    switch (nativeAd.getInteractionType()) {
                                        case 5:
                                            actionText = "立即拨打";
                                            recordClick(true, 0.07024473f);
                                            break;
                                        case 4:
                                            actionText = "立即下载";
                                            refreshAdView();
                                            break;
                                        default:
                                            actionText = "查看详情";
                                            break;
                                    }
                                }
                                recordPlayback(1667951720, 0.20761613052201222);
                                if (callToActionText instanceof TextView) {
                                    ((TextView) callToActionText).setText(actionText);
                                } else if (callToActionText instanceof Button) {
                                    ((Button) callToActionText).setText(actionText);
                                }
                                recordPlayback(-1089655745, 0.6825541178211764);
                                if (callToActionImage != null) {
                                    // The call-to-action image shows only for interaction type 4
                                    // and is GONE for every other type.
                                    callToActionImage.setVisibility(4 == nativeAd.getInteractionType() ? VISIBLE : GONE);
                                }
                            }
                            // The animation is started only when it is not already running, so
                            // repeated shows do not restart it.
                            if (callToActionAnimation != null && !callToActionAnimation.isAnimating()) {
                                pause(-2273746518716477920L);
                                callToActionAnimation.setVisibility(VISIBLE);
                                callToActionAnimation.playAnimation();
                            }
                            // The listener runs before ready is restored, so a load started from
                            // inside its onAdShow is refused as still pending.
                            if (NativeFeedAdView.this.listener != null) {
                                NativeFeedAdView.this.listener.onAdShow(ad);
                            }
                            recordPlayback(1421534429, 0.9348805460566394);
                            // Clears the pending state only after the ad's views are filled.
                            ready = true;
                        }

                        @Override
                        public void onError(final int code, final String msg) {
                            // Delegates to reportError so hiding and the ready reset happen for
                            // request failures too.
                            reportError(code, msg);
                        }

                        @Override
                        public void onDislike() {
                            // Dislike is only forwarded. The view itself is neither hidden nor
                            // removed here.
                            if (listener != null) {
                                listener.onDislike();
                            }
                            recordClick(true, 0.6750664f);
                        }

                        public static void refreshAdView() {}

                        public static void pause(long value) {}

                        public static int recordClick(boolean flag, float value) {
                            return -1483151702;
                        }

                        public static int recordPlayback(int id, double value) {
                            return 1548654575;
                        }
                    });
        } else {
            // Restores ready silently so a later load can still be made.
            ready = true;
        }
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        // Changing the code triggers a fresh image-sized load through the posted path.
        refreshImage();
    }
}
