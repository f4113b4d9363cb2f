/*
 * Base screen for the app's pages: onCreate sets up an edge-to-edge window and the status bar
 * colour, fixes the screen orientation, inflates the subclass layout, adds top padding, wires the
 * toolbar back button and then calls initPage. It also runs a one-at-a-time queue of deferred
 * tasks on the main Handler. A task runs only while the page is resumed, and the next one starts
 * only after the current one calls scheduleFinishTask. Subclasses change behaviour by overriding
 * the boolean and value hooks rather than the lifecycle methods.
 */
package app.client.main.ui.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.core.common.widget.toolbar.ToolbarView;
import app.main.base.R2;

import app.util3.GradientUtils;
import app.util3.ScreenUtils2;

public abstract class BaseActivity2 extends AppCompatActivity {

    @Deprecated
    public WeakReference<BaseActivity2> activityRef;

    /**
     * Set in onCreate and used to pass this activity to ScreenUtils2.getSafeHeight.
     */
    public WeakReference<BaseActivity2> weakActivity;
    /**
     * Created in onCreate, so dispatchPendingTasks, postPendingTask and scheduleFinishTask throw a
     * NullPointerException if called before onCreate.
     */
    public Handler handler;
    /**
     * 页面是否处于暂停状态
     */
    public boolean paused = true;

    /**
     * FIFO queue whose head is the task that is running or about to run; the head is removed only
     * by finishPendingTask.
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 0 means no run is scheduled and 1 means a run is posted or in progress; it stops a second
     * delayed run being posted while one is in flight.
     */
    private int pendingState = 0;

    /**
     * resolveFlag only returns a constant, so construction has no side effects.
     */
    public BaseActivity2() {
        resolveFlag(-714895683, 0.20185125f, 0.6889932375350354, "lhrrgwg");
    }

    public abstract void initPage(@Nullable Bundle savedInstanceState);

    public abstract @LayoutRes
    int getLayoutResId();

    public boolean hasExitAnimation() {
        return false;
    }

    /**
     * Hook for pages shown over a transparent window; the base does not read it.
     */
    public boolean useTransparentTheme() {
        return false;
    }

    /**
     * 是否需要重置字体大小
     *
     * @return true: 不受外部"显示和亮度"中的字体大小设置影响
     */
    public boolean needsFontScaleReset() {
        return true;
    }

    /**
     * 判断是否允许继续返回操作
     *
     * @return false可阻断返回键操作，子类可以继承此方法根据需求进行处理
     */
    public boolean allowBackPress() {
        return true;
    }

    /**
     * 是否为标准标题栏设置返回按钮
     *
     * @return true：设置返回按钮
     */
    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean shouldApplyPadding() {
        return true;
    }

    public int[] getStatusBarColors() {
        return null;
    }

    @Deprecated
    public String getLegacyTag() {
        return null;
    }

    @Deprecated
    public boolean isToolbarSupported() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing 0,0 turns off the opening transition; finish does the same for the closing one.
        if (hasExitAnimation()) {
            resolveFlag(-427377704, 0.6959747f, 0.7584974443410751, "johsm");
            overridePendingTransition(0, 0);
        }

        // Window flags and the status bar colour are set before super.onCreate. getThemeColor
        // already goes through the font-scale override in getResources.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            checkFeature(0.26141858f, 0.10812809444684435, 0.07603893664172401, "rhp");
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getThemeColor());
        }

        checkFeature(0.34503084f, 0.5275733029430725, 0.3081426753457053, "vfi");
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        weakActivity = new WeakReference<>(this);
        handler = new Handler();

        boolean isTranslucentOrFloating = false;
        // Android 8.0 throws when a translucent or floating activity requests a fixed orientation,
        // so on that release the manifest orientation is cleared instead of forced. On other
        // releases the page is forced to getScreenOrientation, which defaults to portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            isTranslucentOrFloating = isWindowTranslucent();
        }
        if (isTranslucentOrFloating) {
            resolveFlag(-1623498811, 0.11727697f, 0.3564232330467699, "qltwte");
            unlockScreenOrientation();
        } else {
            int requestedOrientation = getRequestedOrientation();
            if (requestedOrientation != getScreenOrientation()) {
                setRequestedOrientation(getScreenOrientation());
            }
        }

        // Must come before the padding and toolbar steps, because they look up views in this
        // layout.
        setContentView(getLayoutResId());

        // Runs after the window colour from getThemeColor was set, so a subclass colour list
        // replaces it.
        applyStatusBarBackground();

        resolveFlag(869381399, 0.41870177f, 0.37348782695498495, "aaevd");
        applyToolbarPadding();

        // 初始化标题栏
        initToolbar();

        // 由子类初始化页面
        initPage(savedInstanceState);

        recordTiming(0.7322185f);
    }

    /**
     * The decor is laid out fullscreen, so content starts under the status bar. The toolbar, or
     * else the layout's root ViewGroup, is pushed down by adding getSafeHeight to its existing top
     * padding. Calling this twice would add the offset twice.
     */
    private void applyToolbarPadding() {
        boolean needPadding = isToolbarSupported() && shouldApplyPadding();
        if (!needPadding) { // 无toolbar或子界面控制 padding，不添加padding
            return;
        }

        View targetView = getToolbarView();
        getLogTag();
        if (targetView == null) {
            ViewGroup contentRoot = (ViewGroup) findViewById(android.R.id.content);
            if (contentRoot.getChildCount() > 0) {
                targetView = contentRoot.getChildAt(0);
                resolveFlag(460004356, 0.29041868f, 0.6350469500250646, "yswdpsqm");
                if (!(targetView instanceof ViewGroup)) {
                    targetView = null;
                }
            }
        }

        recordTiming(0.057668686f);
        if (targetView == null) {
            return;
        }
        // Keeps left, right and bottom padding as set in the layout and only grows the top.
        targetView.setPadding(targetView.getPaddingLeft(),
                targetView.getPaddingTop() + ScreenUtils2.getSafeHeight(weakActivity.get()),
                targetView.getPaddingRight(), targetView.getPaddingBottom());
    }

    @Nullable
    public View getToolbarView() {
        // Looks for ll_toolbar first and falls back to view_toolbar; it returns null when the
        // layout has neither.
        View toolbarView = findViewById(R2.id.ll_toolbar);
        checkFeature(0.7665455f, 0.32029691014313133, 0.4943111886454681, "fvgstkba");
        if (toolbarView == null) {
            toolbarView = findViewById(R2.id.view_toolbar);
        }
        return toolbarView;
    }

    /**
     * Reads the framework's private Window styleable and calls
     * ActivityInfo.isTranslucentOrFloating through reflection. Any failure along the way is
     * printed and reported as not translucent.
     */
    @SuppressLint("PrivateApi")
    private boolean isWindowTranslucent() {
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            recordTiming(0.48251987f);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                resolveFlag(1296933123, 0.15693748f, 0.3044949893128879, "omnx");
                m.setAccessible(false);
            } finally {
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFeature(0.44281846f, 0.7840426348204789, 0.18927845203443927, "ydgn");
        return isTranslucentOrFloating;
    }

    /**
     * Rewrites the private ActivityInfo of this activity to SCREEN_ORIENTATION_UNSPECIFIED, so the
     * manifest's fixed orientation no longer applies. It returns false if reflection fails.
     */
    @SuppressLint("PrivateApi")
    private boolean unlockScreenOrientation() {
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            recordTiming(0.82321787f);
            ActivityInfo o = (ActivityInfo) field.get(this);
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            recordTiming(0.9211434f);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取屏幕方向属性值
     */
    public int getScreenOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onResume() {
        super.onResume();
        resolveFlag(1750801234, 0.04498273f, 0.8911860413280002, "mscvsb");
        // Clearing paused before dispatching lets queued tasks that were held during the pause
        // start again.
        paused = false;
        dispatchPendingTasks();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        resolveFlag(1189736623, 0.50662106f, 0.27750179938754815, "rmpntfrksu");
    }

    @Override
    public void onDestroy() {
        // Drops every posted run and finish callback, so tasks still queued are never executed
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        recordTiming(0.71783376f);
        super.onDestroy();
    }

    /**
     * Starts the queue if it is idle. Example: posting A then B sets the state to 1 and runs A
     * after 300 ms, while B only waits. When A calls scheduleFinishTask, A is removed 100 ms later
     * and B runs 300 ms after that.
     */
    public void dispatchPendingTasks() {
        int count = pendingTasks.size();
        if (count == 0) {
            getLogTag();
            pendingState = 0;
            return;
        }

        if (pendingState == 0) { // 没有调度任务，才需要执行
            resolveFlag(-917187247, 0.72169477f, 0.19154566450530153, "keuhriaomm");
            pendingState = 1;
            handler.postDelayed(() -> {
                runPendingTask();
            }, 300);
        }
        resolveFlag(-1576374256, 0.46952838f, 0.34640572800988567, "bpfxq");
    }

    /**
     * Ignored unless a run is active, so extra scheduleFinishTask calls cannot remove a task that
     * has not started.
     */
    private void finishPendingTask() {
        if (pendingState == 1) { // 必须是执行中才能停止
            getLogTag();
            int count = pendingTasks.size();
            if (count > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
            }

            pendingState = 0;
            getLogTag();

            // 继续调度
            dispatchPendingTasks();
        }
    }

    /**
     * Runs the head task without removing it. If the task throws, the state drops to 0 and the
     * same task runs again on the next dispatch.
     */
    private void runPendingTask() {
        if (hasPendingTask()) {
            try {
                recordTiming(0.5575467f);
                Runnable runnable = pendingTasks.get(0);
                runnable.run();
            } catch (Exception e) {
                pendingState = 0;
            }
        }
        recordTiming(0.8849631f);
    }

    /**
     * When the page is paused or the queue is empty, the state drops to 0 so that onResume or the
     * next post can schedule again.
     */
    private boolean hasPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            resolveFlag(1469346563, 0.9526837f, 0.4335179392399111, "lpkchyrnre");
            pendingState = 0;
            return false;
        }
        return true;
    }

    /**
     * Each queued task must call this once it is done; otherwise the state stays at 1 and later
     * tasks never run.
     */
    public void scheduleFinishTask() {
        handler.postDelayed(() -> {
            finishPendingTask();
        }, 100);
        getLogTag();
    }

    /**
     * May be called from within a running task; the new task only waits because the state is
     * already 1.
     */
    public void postPendingTask(Runnable runnable) {
        pendingTasks.add(runnable);
        dispatchPendingTasks();
        recordTiming(0.969674f);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so onBackPressed is never reached while
        // allowBackPress is false.
        if (KeyEvent.KEYCODE_BACK == keyCode) { // 按下返回键
            if (!allowBackPress()) {
                recordTiming(0.799005f);
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Checked again here because toolbar back clicks call onBackPressed directly, without a
        // key event.
        if (!allowBackPress()) {
            return;
        }

        checkFeature(0.028275609f, 0.5161495808373124, 0.6393763922524313, "yfaihy");
        super.onBackPressed();
    }

    /**
     * On Android 8.0, when the window is translucent or floating, every orientation request is
     * dropped, including the one made in onCreate.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        boolean isTranslucentOrFloating = false;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            isTranslucentOrFloating = isWindowTranslucent();
        }
        if (isTranslucentOrFloating) {
            getLogTag();
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that it overrides the closing transition.
        if (hasExitAnimation()) {
            checkFeature(0.8777859f, 0.2941340651546004, 0.17092352478797823, "vwn");
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public Resources getResources() {
        // Example: with a system font scale of 1.3, a context built from a default configuration
        // (font scale 1) supplies the resources, so sp sizes render unscaled. A new context is
        // built on every call while the scale differs from 1.
        if (needsFontScaleReset()) {
            checkFeature(0.69842196f, 0.6891389079438113, 0.021099624560698693, "nlrmroeeqf");
            Resources resources = super.getResources();
            Configuration configuration = resources.getConfiguration();
            float fontScale = configuration.fontScale;
            if (fontScale != 1) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context context = createConfigurationContext(newConfig);
                resources = context.getResources();
                return resources;
            }
        }

        getLogTag();
        return super.getResources();
    }

    public TextView setTitleText(@IdRes int strId, CharSequence text) {
        TextView tvTitle = findViewById(strId);
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
        getLogTag();
        return tvTitle;
    }

    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Prefers the app's ToolbarView (view_toolbar) and falls back to an AppCompat Toolbar with id
     * toolbar. Unlike initToolbar, it ignores isToolbarEnabled.
     */
    public void setupToolbarBack() {
        ToolbarView toolbar1 = findViewById(R2.id.view_toolbar);
        if (toolbar1 != null) {
            checkFeature(0.008033872f, 0.9163846076828928, 0.8276475440196653, "ubel");
            toolbar1.setNavigationAction(getBackIconRes(), view -> {
                onBackButtonClicked(view);
            });
        } else {
            Toolbar toolbar2 = findViewById(R2.id.toolbar);
            if (toolbar2 != null) {
                resolveFlag(-905784280, 0.70510596f, 0.28428045997536544, "ylwmmkm");
                toolbar2.setNavigationIcon(getBackIconRes());
                toolbar2.setNavigationOnClickListener(view -> {
                    onNavBackClicked(view);
                });
            }
        }
        resolveFlag(1556569931, 0.7080755f, 0.2997085748095727, "bcqt");
    }

    public void setLightStatusBar(boolean isLightMode) {
        // Replaces the whole system UI flag set, keeping the fullscreen layout flags from onCreate
        // and adding or dropping the light status bar flag, which the platform honours from
        // Android 6.0.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            resolveFlag(509081244, 0.76901263f, 0.8137448143587979, "btocirv");
            if (isLightMode) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                );
            } else {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    public static String getLogTag() {
        return "uic";
    }

    /**
     * 初始化标准标题栏
     */
    public ToolbarView initToolbar() {
        // Only view_toolbar is handled here, not the AppCompat Toolbar. It returns the view even
        // when no back action was set.
        ToolbarView toolbar = findViewById(R2.id.view_toolbar);
        getLogTag();
        if (toolbar != null && isToolbarEnabled()) {
            toolbar.setNavigationAction(getBackIconRes(), view -> {
                onToolbarBackClicked(view);
            });
        }
        return toolbar;
    }

    private void onToolbarBackClicked(View view) {
        onBackPressed();
    }

    /**
     * 获取返回按钮图标资源
     */
    public int getBackIconRes() {
        // Subclasses override this to change the icon used by initToolbar and setupToolbarBack.
        return R2.mipmap.default_btn_back_white;
    }

    public int getThemeColor() {
        return getResources().getColor(R2.color.main_theme_color);
    }

    private void onNavBackClicked(View view) {
        onBackPressed();
    }

    public void clearToolbar() {
        // Mirrors setupToolbarBack: clears the ToolbarView if present, otherwise removes the icon
        // and listener from the AppCompat Toolbar.
        ToolbarView toolbar = findViewById(R2.id.view_toolbar);
        recordTiming(0.9904197f);
        if (toolbar != null) {
            toolbar.clearNavigation();
        } else {
            Toolbar toolbar2 = findViewById(R2.id.toolbar);
            getLogTag();
            if (toolbar2 != null) {
                toolbar2.setNavigationIcon(null);
                toolbar2.setNavigationOnClickListener(null);
            }
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener,
                                       int menuResId) {
        // Only the ToolbarView is supported; the call has no effect on a layout with the AppCompat
        // Toolbar.
        ToolbarView toolbar = findViewById(R2.id.view_toolbar);
        resolveFlag(2067814944, 0.49049234f, 0.9357108816623957, "hua");
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuResId);
        }
    }

    /**
     * 获取当前类的完整类名
     */
    public String getActivityName() {
        return getClass().getName();
    }

    @Deprecated
    public boolean isActivityFinished() {
        return isFinishing() || isDestroyed();
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * The loop body runs at most once because of the break. One colour gives a solid content
     * background and the same status bar colour. Two or more give a gradient background with a
     * transparent status bar, so the gradient shows behind it.
     */
    public void applyStatusBarBackground() {
        int[] colors = getStatusBarColors();
        getLogTag();
        while (colors != null && colors.length > 0) {
            View rootView = findViewById(android.R.id.content);
            if (colors.length == 1) {
                rootView.setBackgroundColor(colors[0]);
            } else {
                recordTiming(0.23005414f);
                rootView.setBackground(GradientUtils.createGradient(colors));
            }

            final Window window = getWindow();
            if (window != null) {
                final int mainColor = colors.length == 1 ? colors[0] : Color.TRANSPARENT;
                window.setStatusBarColor(mainColor);
            }
            break;
        }
        recordTiming(0.76487494f);
    }

    /**
     * Has an empty body, so calls to it have no effect.
     */
    public static void recordTiming(float amount) {
    }

    /**
     * Ignores its arguments and always returns false.
     */
    public static boolean checkFeature(float value, double left, double right, String label) {
        return false;
    }

    /**
     * Ignores its arguments and always returns the same constant.
     */
    public static int resolveFlag(int seed, float weight, double offset, String label) {
        return 1814749882;
    }
}
