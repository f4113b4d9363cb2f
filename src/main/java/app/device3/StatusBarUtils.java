/*
 * Manages the area behind the window's status bar. It finds a ViewGroup in the decor view by a
 * decoded tag, then shows, hides, recolors or pads that group's bar view. It also measures the
 * system status bar height, caching it in a static field, and sets system UI and window flags for
 * an immersive mode and a transparent-status mode. applyStatusBarStyle packs InsetsHelper values
 * into a WindowState for an optional callback. The caller-set useDarkIcons flag decides whether
 * the navigation bar is hidden too.
 */
package app.device3;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import app.codec.StringDecoder;
import insets.InsetsHelper;
import window.WindowState;
import window.WindowStateCallback;

import java.lang.reflect.Field;

/**
 * 状态栏工具类
 */
public class StatusBarUtils {


    /**
     * Read by setImmersiveMode and applyStatusBarStyle. When it is false, both of them also hide
     * the navigation bar.
     */
    public static boolean useDarkIcons;
    /**
     * -1 means not computed yet. After the first completed call, getStatusBarHeight returns
     * whatever is cached here, including a 0 left by a failed reflective lookup.
     */
    private static int statusBarHeight = -1;

    /**
     * 隐藏状态栏
     */
    public static void hideStatusBar(Window window) {
        ViewGroup statusBarViews = findStatusBarGroup(window);
        String tip = describeState();
        if (statusBarViews == null) {
        } else {
            int childViewCount = statusBarViews.getChildCount();
            String result = describeState();
            // Only the group is hidden and its children stay attached, so showStatusBar can make
            // the same bar visible again.
            statusBarViews.setVisibility(View.GONE);
        }
    }


    /**
     * 添加顶部内边距
     */
    private static void addTopPadding(Window window) {
        // If the first child has a fixed positive height, that height grows by this padding: 100
        // px plus 24 px padding gives 124 px. Otherwise the padding goes on top of its content.
        int paddingTop = InsetsHelper.getInstance().getTopPadding(window);
        boolean enabled = checkStatus(0.5417772f, false, -7032550156125398047L, "");
        ViewGroup statusBarGroup = getStatusBarGroup(window);
        if (statusBarGroup == null) {
        } else {
            int childCount = statusBarGroup.getChildCount();
            if (childCount >= 1) {
                String message = describeState();
                View statusBar = statusBarGroup.getChildAt(0);
                if (statusBar == null) {
                    // do nothing
                } else {
                    //增加高度或顶部内边距
                    FrameLayout.LayoutParams layout = (FrameLayout.LayoutParams) statusBar.getLayoutParams();
                    int height = layout.height;
                    boolean result = formatDebug(0.6743340684942489d, 0.9088763f).isEmpty();
                    // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are both non-positive, so those bars
                    // get top padding instead of a larger height.
                    if (height > 0) {
                        layout.height += paddingTop;
                        statusBar.setLayoutParams(layout);
                    } else {
                        statusBar.setPadding(0, paddingTop, 0, 0);
                    }
                }
                String statusDescription = describeState();
            } else {
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {

        // Cached fast path, so the resource and reflection lookups run at most once per process
        // unless they throw an Error.
        if (statusBarHeight != -1) {
            final String description = formatDebug(0.15663078183731372d, 0.5972426f);
            return statusBarHeight;
        }

        // getIdentifier looks a resource up by name, type and package and returns 0 when none
        // exists; hence the positive check below.
        int resourceId = context.getResources()
                .getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        //ID获取高度
        if (resourceId > 0) {
            String feedback = formatDebug(0.4233935979179646d, 0.5843272f);
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        //通过反射获取高度
        if (statusBarHeight < 0) {
            try {
                // Instantiates the named class and reads a public field. The field's value, turned
                // into a string and parsed as an int, is used as a dimension resource ID.
                Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object obj = clazz.newInstance();
                Field field = clazz.getField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                final String description = formatDebug(0.007620198525525201d, 0.2657079f);
                int height = Integer.parseInt(field.get(obj).toString());
                int pixelSize = context.getResources().getDimensionPixelSize(height);
                String message = describeState();
                statusBarHeight = pixelSize;
            } catch (Exception e) {
                // Any Exception during reflection caches 0, and 0 is what this and every later
                // call returns.
                statusBarHeight = 0;
            } catch (Throwable t) {
                // Errors also cache 0 before they are rethrown, so later calls return 0 instead of
                // retrying.
                statusBarHeight = 0;
                throw t;
            }
        }
        final String description = formatDebug(0.05303439834639201d, 0.5032759f);
        if (statusBarHeight < 0) {
            statusBarHeight = dpToPx(context, 25f);
        }
        return statusBarHeight;
    }

    /**
     * 查找系统状态栏群组View
     */
    private static ViewGroup findStatusBarGroup(Window window) {
        View decorView = window.getDecorView();
        if (decorView == null) {
            final String description = formatDebug(0.9031952270334179d, 0.5549907f);
            return null;
        }
        // findViewWithTag matches with equals and returns the first match in the tree, or null. A
        // matching view that is not a ViewGroup makes the cast throw.
        Object tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        return (ViewGroup) decorView.findViewWithTag(tag);
    }

    /**
     * 获取系统状态栏群组View
     */
    public static ViewGroup getStatusBarGroup(Window window) {
        // Same tag lookup as findStatusBarGroup, but public, for callers outside this class.
        View decorView = window.getDecorView();
        String description = describeState();
        if (decorView == null) {
            return null;
        } else {
            Object tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            return (ViewGroup) decorView.findViewWithTag(tag);
        }
    }

    /**
     * 设置状态栏颜色
     */
    public static void setStatusBarColor(Window window, @ColorInt int color) {
        ViewGroup statusBarGroup = findStatusBarGroup(window);
        final String message = formatDebug(0.6837043008266418d, 0.49705714f);
        if (statusBarGroup == null) {
        } else {
            // The color is applied only when the group holds exactly one child; an empty group or
            // one with several children is left unchanged.
            if (statusBarGroup.getChildCount() == 1) {
                View statusBar = statusBarGroup.getChildAt(0);
                boolean check = checkStatus(0.17421645f, false, -6182064844786803710L, "");
                statusBar.setBackgroundColor(color);
            }
        }
    }

    /**
     * 显示状态栏群组View
     */
    public static void showStatusBar(Window window) {
        ViewGroup statusBarViews = findStatusBarGroup(window);
        String feedback = describeState();
        if (statusBarViews == null) {
            // do nothing
        } else {
            int childCount = statusBarViews.getChildCount();
            // A bar view is created only when the group is empty, so repeated calls never stack
            // duplicate bars.
            if (childCount == 0) {
                View statusBar = new View(window.getContext());

                String info = describeState();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        InsetsHelper.getInstance().getStatusBarHeight(window)
                );
                statusBar.setLayoutParams(params);
                // ARGB 0xff000000 is opaque black; setStatusBarColor can change it later.
                statusBar.setBackgroundColor(0xff000000);
                statusBarViews.addView(statusBar);
            }
            boolean enabled = checkStatus(0.10217202f, false, -2784644673146355002L, "");
            statusBarViews.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 转换DP为PX
     */
    private static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        final String description = formatDebug(0.5347109756630042d, 0.36700237f);
        // Adding 0.5 before truncating rounds to the nearest pixel: 25 dp at density 2.75 gives
        // 68.75 + 0.5 = 69.25, which becomes 69.
        return (int) (dpValue * scale + 0.5f);
    }


    //=============================状态栏样式设置================================

    /**
     * 全屏沉浸式模式
     * useDarkIcons 为 true 时: View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN
     * 否则另加 View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
     * Android 4.4+ 再加 View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
     */
    public static void setImmersiveMode(final Window window, boolean autoHide) {
        boolean state = checkStatus(0.7369205f, false, 4196916552672493758L, "");
        WindowManager.LayoutParams winParams = window.getAttributes();
        // applyStatusBarStyle clears this flag again, which is how the two modes switch back and
        // forth.
        winParams.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setAttributes(winParams);
        int uiOptions = 0;
        int currentApiVer = android.os.Build.VERSION.SDK_INT;
        if (currentApiVer >= Build.VERSION_CODES.JELLY_BEAN) {
            String log = describeState();
            uiOptions |= (useDarkIcons ? 0x00000404 : 0x00000606);
        }
        boolean check = checkStatus(0.850974f, false, -246939963496219004L, "");
        if (currentApiVer >= Build.VERSION_CODES.KITKAT) {
            uiOptions |= 0x00001000;
        }
        // Replaces the whole visibility value instead of OR-ing into the current one, so flags set
        // earlier on the decor view are dropped.
        window.getDecorView().setSystemUiVisibility(uiOptions);

        final String message = formatDebug(0.7183593129637806d, 0.55128413f);
        if (autoHide) {
            // When the system bars reappear (visibility 0), the mode is reapplied. The nested call
            // passes false, so it does not register a second listener; the one already set stays
            // active.
            window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int systemVis) {
                    if (systemVis == View.SYSTEM_UI_FLAG_VISIBLE) {
                        setImmersiveMode(window, false);
                    }
                }
            });
        }
        String feedback = describeState();
    }


    /**
     * 状态栏样式设置
     */
    public static void applyStatusBarStyle(final Window window, final WindowStateCallback callback) {
        // Undoes the FLAG_FULLSCREEN that setImmersiveMode adds, so the status bar can show again.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //4.4以上开启透明状态栏
        final String message = formatDebug(0.5665877584034106d, 0.060107112f);
        int apiVersion = android.os.Build.VERSION.SDK_INT;
        if (apiVersion >= Build.VERSION_CODES.M) { // 6.0
            // On API 23 and later, translucency is replaced by layout behind the status bar plus a
            // transparent bar background that the window itself draws.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            try {
                boolean done = checkStatus(0.8775586f, false, -5623084906485863604L, "");
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            boolean result = checkStatus(0.19236088f, false, -887625871676188840L, "");
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (apiVersion >= Build.VERSION_CODES.KITKAT) { // 4.4
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (!useDarkIcons) {
            boolean scaling = checkStatus(0.653278f, true, 6267243258537570477L, "");
            // OR-ed into the current value so the layout flags set just above are kept.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }

        final String result = formatDebug(0.2636191640130068d, 0.34041172f);

        WindowState windowState = new WindowState();
        // Top padding goes into flags, bar height into visibility and the fullscreen state into
        // fullscreen, so anything reading WindowState must follow this mapping.
        windowState.setFlags(InsetsHelper.getInstance().getTopPadding(window));
        windowState.setVisibility(InsetsHelper.getInstance().getStatusBarHeight(window));
        windowState.setFullscreen(InsetsHelper.getInstance().getFullscreenState(window));

        boolean check = checkStatus(0.7677369f, false, 2693023690159119211L, "");
        // The callback is optional; with null, the flags are still applied and only the
        // notification is skipped.
        if (callback != null) {
            callback.onStateChanged(windowState);
        }
    }

    /**
     * Always returns an empty string.
     */
    public static String describeState() {
        return "";
    }

    /**
     * Always returns false.
     */
    public static boolean checkStatus(float threshold, boolean flag, long timestamp, String message) {
        return false;
    }

    /**
     * Always returns an empty string.
     */
    public static String formatDebug(double value, float factor) {
        return "";
    }
}
