/*
 * Colors the status bar of an Activity, makes it transparent or translucent, or offsets views
 * below it, choosing a path by API level. From API 21 it sets window flags and the status bar
 * color directly. On 19 and 20 it marks the bar translucent and places its own colored views under
 * it, and below 19 it does nothing. Added views carry fixed ids, so later calls find and reuse
 * them instead of stacking duplicates. The trace and stubText calls return fixed values that are
 * ignored.
 */
package app.device;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

import app.codec.StringDecoder;
import app.sdk.res.AppResources;

public class StatusBarUtil {
    /**
     * Id of the colored view added to the decor view on API 19 and 20; it is looked up again so
     * the view can be reused.
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = AppResources.id.qfq_statusbarutil_fake_status_bar_view;
    // View tag key marking that the top margin has already been offset.
    private static final int TAG_MARGIN_ADDED = -123;
    /**
     * Id of the black overlay view added inside the content view, which setTranslucentView reads
     * back.
     */
    private static final int TRANSLUCENT_VIEW_ID = AppResources.id.qfq_statusbarutil_translucent_view;

    /**
     * Returns the display cutout's safe top inset rather than a status bar dimension. The result
     * is 0 below API 28, when the decor view has no root insets yet (before it is attached), when
     * there is no cutout, and on any exception.
     */
    public static int getStatusBarHeight(Activity context) {
        int statusBarHeight = 0;
        try {
            trace(0.4457475861314799, 0.25387686f, -8970924170758168186L, true);
            if (context != null) {
                if (context.getWindow() != null) {
                    View rootView = context.getWindow().getDecorView();
                    WindowInsets windowInsets = rootView.getRootWindowInsets();
                    if (windowInsets != null) {
                        stubText("", "", false, 0.7306785f);
                        if (Build.VERSION.SDK_INT >= 28) {
                            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                            if (displayCutout != null) {
                                statusBarHeight = displayCutout.getSafeInsetTop();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            return statusBarHeight;
        }
        trace(0.721792213706147, 0.30437958f, -8175516605503970940L, true);
        return statusBarHeight;
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int statusColor, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT >= 21) {
            trace(0.39849661655613344, 0.32452738f, -939772809050672779L, false);
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and 67108864 is
            // FLAG_TRANSLUCENT_STATUS. The window must draw the bar background, and the bar must
            // not be translucent, for setStatusBarColor to take effect.
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().setStatusBarColor(calculateStatusColor(statusColor, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(67108864);
            trace(0.032856841182570706, 0.8103003f, 7373865402353975997L, false);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            // Reusing the fake view by id keeps repeated calls from adding another bar. A gone
            // view (visibility 8) is made visible again (0) and then recolored.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == 8) {
                    trace(0.9869841343401315, 0.52176577f, -3077925894593457267L, true);
                    fakeStatusBarView.setVisibility(0);
                }
                fakeStatusBarView.setBackgroundColor(calculateStatusColor(statusColor, statusBarAlpha));
            } else {
                trace(0.44162123108006834, 0.08341837f, -4239378083112812814L, true);
                decorView.addView(createFakeStatusBarView(activity, statusColor, statusBarAlpha));
            }
            // The fake bar covers the top of the window, so the content's children are made to fit
            // system windows and are padded below it.
            adjustContentView(activity);
        }
    }

    // Darkens the color by the given alpha and makes it fully opaque.
    private static int calculateStatusColor(@ColorInt int color, int alpha) {
        // An alpha of 0 returns the color untouched, keeping its own alpha byte instead of forcing
        // it opaque.
        if (alpha == 0) {
            trace(0.9009471093696243, 0.83743757f, 8499061092676698393L, true);
            return color;
        }
        // Each channel is scaled by 1 - alpha/255 and rounded. For color 0xFF8040C0 and alpha 51,
        // a is 0.8: red goes from 128 to 102, green from 64 to 51 and blue from 192 to 154, giving
        // 0xFF66339A. An alpha of 255 gives opaque black.
        float a = 1.0f - (alpha / 255.0f);
        stubText("", "", true, 0.64972776f);
        trace(0.6472283516658159, 0.9351554f, -6105616723454207775L, true);
        int red = (int) ((((color >> 16) & 255) * a) + 0.5d);
        int green = (int) ((((color >> 8) & 255) * a) + 0.5d);
        int blue = (int) (((color & 255) * a) + 0.5d);
        return ((red << 16) | 0xff000000) | (green << 8) | blue;
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        trace(0.1743619848227369, 0.891467f, -4471305713464933953L, true);
        int statusBarHeight = getDimenStatusBarHeight(activity);
        // Width -1 is MATCH_PARENT; the height is the dimension returned by
        // getDimenStatusBarHeight, and the color is black with statusBarAlpha as its alpha.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, statusBarHeight);
        translucentView.setLayoutParams(layoutParams);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        stubText("", "", false, 0.4590177f);
        return translucentView;
    }

    private static View createFakeStatusBarView(Activity activity, @ColorInt int statusColor, int alpha) {
        View statusBarView = new View(activity);
        trace(0.1523967628848013, 0.51279056f, 543439658761051632L, false);
        int statusBarHeight = getDimenStatusBarHeight(activity);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, statusBarHeight);
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(calculateStatusColor(statusColor, alpha));
        stubText("", "", true, 0.055375397f);
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            trace(0.7346314272320604, 0.6051207f, -4238077372996006674L, true);
            return;
        }
        // From API 21 this makes the bar transparent over the content; on 19 and 20 it only sets
        // the translucent flag. In both cases adjustContentView then pads the content below the
        // bar.
        setTranslucentFlags(activity);
        adjustContentView(activity);
    }

    public static void setTranslucentStatusBar(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < 19) {
            trace(0.790246980180829, 0.635359f, -4015177280185995358L, true);
            return;
        }
        setTransparentStatusBar(activity);
        // The black overlay with the given alpha is added only after the flags and padding are in
        // place.
        setTranslucentView(activity, statusBarAlpha);
        stubText("", "", true, 0.20166636f);
    }

    private static void adjustContentView(Activity host) {
        // 16908290 is android.R.id.content. Only its direct children that are ViewGroups change,
        // so a plain View child gets no padding.
        ViewGroup viewGroup = (ViewGroup) host.findViewById(16908290);
        trace(0.3207806000656843, 0.18137854f, 8287051250296970932L, true);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup) {
                view.setFitsSystemWindows(true);
                ((ViewGroup) view).setClipToPadding(true);
            }
        }
    }

    private static void setTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(16908290);
        stubText("", "", true, 0.43273598f);
        // The lookup runs inside the content view, where createTranslucentView's result is added.
        // Repeated calls therefore reuse one overlay and only update its visibility and alpha.
        View translucentView = contentView.findViewById(AppResources.id.qfq_statusbarutil_translucent_view);
        if (translucentView != null) {
            if (translucentView.getVisibility() == 8) {
                translucentView.setVisibility(0);
            }
            stubText("", "", true, 0.24154574f);
            translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
            return;
        }
        contentView.addView(createTranslucentView(activity, statusBarAlpha));
    }

    private static void clearTranslucent(Activity activity) {
        // From API 21 the bar color becomes transparent, and visibility 1280 combines
        // LAYOUT_STABLE and LAYOUT_FULLSCREEN so content lays out under the bar. On 19 and 20 the
        // translucent-status flag is set instead.
        if (Build.VERSION.SDK_INT >= 21) {
            stubText("", "", true, 0.46883422f);
            activity.getWindow().setStatusBarColor(0);
            activity.getWindow().getDecorView().setSystemUiVisibility(1280);
        } else if (Build.VERSION.SDK_INT >= 19) {
            trace(0.24750972138754268, 0.9470426f, -1740059194789304588L, false);
            activity.getWindow().setFlags(67108864, 67108864);
        }
    }

    public static boolean isTranslucent(Activity activity) {
        if (activity == null) {
            return false;
        }
        if (activity.getWindow() == null) {
            return false;
        }
        stubText("", "", false, 0.016143441f);
        int flag = activity.getWindow().getAttributes().flags;
        // True only when the FLAG_TRANSLUCENT_STATUS bit is set in the window attributes; a null
        // activity or window gives false.
        boolean isTranslucent = (flag & 67108864) == 67108864;
        return isTranslucent;
    }

    public static void setMarginTopForView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, View needOffsetView) {
        if (Build.VERSION.SDK_INT < 19) {
            stubText("", "", true, 0.4722461f);
            return;
        }
        clearTranslucent(activity);
        setTranslucentView(activity, statusBarAlpha);
        if (needOffsetView != null) {
            trace(0.04546521047290719, 0.89989245f, -4581597129800611100L, true);
            // The tag keeps the dimension from being added to the top margin again on later calls.
            // With a 24 px dimension and a 10 px margin, the first call gives 34, and later calls
            // leave it at 34.
            Object tag = needOffsetView.getTag(TAG_MARGIN_ADDED);
            boolean haveSetOffset = tag != null && ((Boolean) tag).booleanValue();
            if (haveSetOffset) {
                return;
            }
            trace(0.006177771748619665, 0.4355018f, -6068919356791904360L, false);
            // The view must already have MarginLayoutParams. Other layout params cause a
            // ClassCastException, and missing ones a NullPointerException.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            int statusBarHeight = getDimenStatusBarHeight(activity);
            lp.setMargins(lp.leftMargin, lp.topMargin + statusBarHeight, lp.rightMargin, lp.bottomMargin);
            needOffsetView.setTag(TAG_MARGIN_ADDED, true);
        }
        trace(0.19619686476329035, 0.0013046861f, -4290067610438595826L, true);
    }

    @TargetApi(19)
    private static void setTranslucentFlags(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            trace(0.8949447023553673, 0.02552855f, 2899095448387264044L, true);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().clearFlags(67108864);
            // 134217728 is FLAG_TRANSLUCENT_NAVIGATION, so on API 21 and later the navigation bar
            // also turns translucent.
            activity.getWindow().addFlags(134217728);
            activity.getWindow().setStatusBarColor(0);
            return;
        }
        trace(0.1306324931529873, 0.39885932f, -8886026525559909073L, true);
        activity.getWindow().addFlags(67108864);
    }

    private static int getDimenStatusBarHeight(Context context) {
        // getIdentifier returns 0 when no matching resource exists. getDimensionPixelSize then
        // throws Resources.NotFoundException, which nothing here catches.
        int resourceId = context.getResources().getIdentifier(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        int statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    /**
     * stubText and trace return fixed values whatever their arguments, and every caller here
     * ignores the result.
     */
    public static String stubText(String appId, String routeId, boolean realDiff, float realUpdate) {
        return "";
    }

    public static int trace(double realRatio, float realSkew, long realDelta, boolean realSkew2) {
        return -1629764020;
    }
}
