/*
 * Screen geometry helpers: screen width and height from the default display, a status bar height
 * resolved once and cached in a static, dp and px conversion, and a safe top height. getSafeHeight
 * prefers a HeightProvider installed with setProvider, falls back to the status bar height, then
 * to 25dp. The static cache and the provider are shared by all callers.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.display.HeightProvider;

public class ScreenUtils2 {

    /**
     * -1 marks the height as not yet resolved; after the first call any resolved value, including
     * 0, is returned without another lookup.
     */
    private static int statusBarHeight = -1;

    private static HeightProvider provider;

    public static int getStatusBarHeight(Context context) {
        if (statusBarHeight != -1) {
            return statusBarHeight;
        } else {
            // The platform status_bar_height dimension is looked up by name first.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }

            if (statusBarHeight < 0) {
                try {
                    // When the lookup by name leaves the value negative, the internal dimen class
                    // is read by reflection; if that also fails, the finally block clamps the
                    // value to 0.
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    Object dimenInstance = dimenClass.newInstance();
                    int dimenId = Integer.parseInt(dimenClass.getField("status_bar_height").get(dimenInstance).toString());
                    statusBarHeight = context.getResources().getDimensionPixelSize(dimenId);
                } catch (Exception ignored) {
                } finally {
                    if (statusBarHeight < 0) {
                        statusBarHeight = 0;
                    }

                }
            }

            if (statusBarHeight < 0) {
                statusBarHeight = dp2px(context, 25.0F);
            }

            return statusBarHeight;
        }
    }

    public static int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            (( WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        }
    }

    public static void setProvider(HeightProvider pro){
        provider = pro;
    }


    public static int getSafeHeight(Activity act){
        int safeHeight;
        // The provider wins only when it reports a height for this activity; a non-positive result
        // from either source becomes 25dp.
        if (hasProvidedHeight(act)) {
            safeHeight = getProviderHeight(act);
        } else {
            safeHeight = getStatusBarHeight(act);
        }
        if (safeHeight <= 0){
            safeHeight = dp2px(act,25);
        }
        return safeHeight;
    }

    public static boolean hasProvidedHeight(Activity activity){
        return provider != null && provider.hasHeight(activity);
    }

    public static int getProviderHeight(Activity activity){
        if (provider == null){
            return 0;
        }
        return provider.getHeight(activity);
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return 0;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            ( (WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(metrics);
            return metrics.heightPixels;
        }
    }

    public static int dp2px(Context context, float dp) {
        if (context == null) {
            return 0;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to the nearest value: 25dp at density 2.75 is
            // 68.75, plus 0.5 gives 69.25, so 69 px.
            return (int) (dp * density + 0.5F);
        }
    }

    public static int pxToDp(Context context, float px) {
        if (context == null) {
            return 0;
        } else {
            float density = context.getResources().getDisplayMetrics().density;
            // Same rounding in reverse: 100px at density 3 is 33.33, giving 33 dp.
            return (int) (px / density + 0.5F);
        }
    }

}
