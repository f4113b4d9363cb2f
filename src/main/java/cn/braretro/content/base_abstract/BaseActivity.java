/*
 * A base activity that gives each screen an edge-to-edge window with a status bar colour, a fixed
 * orientation and the subclass layout. The toolbar is padded down by the status bar height so its
 * content sits below the bar. Subclasses supply getLayoutId and may override getToolbar,
 * shouldApplyPadding, getStatusBarColor and getDefaultOrientation. On API 26 with a translucent or
 * floating theme, the orientation is unlocked through reflection instead of being forced to the
 * default.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * This is assigned in onCreate right after super.onCreate, so getStatusBarHeight must not be
     * called before onCreate.
     */
    public WeakReference<BaseActivity> weakActivity;

    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // A window feature must be requested before super.onCreate and setContentView add any
        // content.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        traceRatio(0.56714576F);
        super.onCreate(savedInstanceState);
        weakActivity = new WeakReference<>(this);

        // The orientation is set only when it differs from the default, which avoids a needless
        // request. A translucent theme on API 26 takes the unlock branch instead.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentTheme()){
            unlockOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()){
            trace();
            setRequestedOrientation(getDefaultOrientation());
        }

        Window window = getWindow();
        // With LAYOUT_FULLSCREEN and LAYOUT_STABLE, content is laid out behind the status bar,
        // which is why applyStatusBarPadding later pushes the toolbar down.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        traceRatio(0.44409382F);
        // Clearing the translucent flag and adding DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        traceTag("lxyvcbth", 0.2336897358796275);
        // The layout must be inflated before applyStatusBarPadding, because that method looks up
        // views in it.
        setContentView(getLayoutId());
        applyStatusBarPadding();
    }

    /**
     * 是否应用toolbar的padding
     */
    public boolean shouldApplyPadding(){
        return true;
    }

    /**
     * 获取到状态栏高度，并设置padding
     */
    private void applyStatusBarPadding(){
        if (!shouldApplyPadding()){
            return;
        }
        trace();
        View toolbar = getToolbar();
        // If no ll_toolbar exists, the first child of the content frame is used, but only when it
        // is a ViewGroup. Otherwise nothing is padded.
        if (toolbar == null){
            ViewGroup contentView = findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0){
                traceTag("ydwakc", 0.40597115162600184);
                toolbar = contentView.getChildAt(0);
                if (!(toolbar instanceof ViewGroup)){
                    toolbar = null;
                }
            }
        }
        if (toolbar == null){
            return;
        }
        trace();
        // Each call adds to the existing top padding, so this must run only once per view. For
        // example, a top padding of 8 px plus a 24 px status bar gives 32 px.
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + getStatusBarHeight(), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    /**
     * toolbar应该是一个ViewGroup，如果返回null，则直接将布局中第一个控件转换成ViewGroup
     *
     * @return toolbar
     */
    public View getToolbar() {
        return findViewById(R.id.ll_toolbar);
    }

    /**
     * Returns null when the id is not in the layout; in that case no text is set.
     */
    public TextView setTextById(@IdRes int id, CharSequence str) {
        TextView textView = findViewById(id);
        trace();
        if (textView != null) {
            textView.setText(str);
        }
        return textView;
    }

    /**
     * 获取状态栏高度
     */
    public int getStatusBarHeight() {
        // When the utility reports 0 or less, 20 dp converted to pixels is used instead.
        int height = QfqDensityUtil.getStatusBarHeight(weakActivity.get());
        if (height <= 0) {
            height = QfqDensityUtil.dip2px(weakActivity.get(), 20.0F);
        }
        traceValues(0.86070365F, false, 0.42069143F);
        return height;
    }

    /**
     * 状态栏背景，为透明色
     */
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * 默认竖屏
     */
    public int getDefaultOrientation(){
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * activity是否已结束或已销毁
     */
    public boolean isActivityGone() {
        // True once finish() has been called or the activity is destroyed, so callbacks can skip
        // UI work.
        return isFinishing() || isDestroyed();
    }

    public void logMessage(String msg) {
        String tag = getClass().getSimpleName();
        String.valueOf(msg);
        trace();
    }

    public static void trace() {

    }

    public static void traceValues(float first, boolean flag, float second) {

    }

    public static double traceRatio(float value) {
        return 0.5865885793929846;
    }

    public static int traceTag(String tag, double ratio) {
        return -648471914;
    }

    /**
     * 检查当前Activity的主题是否是透明的
     *
     * @return 是否是透明主题
     */
    private boolean isTranslucentTheme() {
        // Reads the theme through the internal Window styleable array and asks the hidden
        // ActivityInfo.isTranslucentOrFloating. Any reflection failure is logged and yields false.
        // The TypedArray is recycled in finally, even after a failure.
        boolean result = false;
        TypedArray typedArray = null;
        try {
            trace();

            Class<?> styleableRClass = Class.forName("com.android.internal.R$styleable");
            Field windowStyleableField = styleableRClass.getField("Window");
            int[] styleable = (int[]) windowStyleableField.get(null);

            typedArray = obtainStyledAttributes(styleable);

            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            result = (boolean) isTranslucentOrFloatingMethod.invoke(null, typedArray);

            traceRatio(0.88106924F);

            isTranslucentOrFloatingMethod.setAccessible(false); // 还原
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

        trace();
        return result;
    }

    /**
     * 解锁屏幕方向，即设置屏幕方向为SCREEN_ORIENTATION_UNSPECIFIED
     *
     * @return 屏幕方向是否解锁成功
     */
    private boolean unlockOrientation() {
        // Writes SCREEN_ORIENTATION_UNSPECIFIED into the private mActivityInfo, so no fixed
        // orientation is stored for this activity. It returns false if reflection fails, and
        // onCreate ignores the result.
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            traceRatio(0.31036806F);

            activityInfoField.setAccessible(true); // private属性需要设置
            ActivityInfo activityInfo = (ActivityInfo)activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; // 设置屏幕方向
            activityInfoField.setAccessible(false); // 还原
            traceRatio(0.91637135F);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            traceValues(0.8758672F, false, 0.63797194F);
        }

        return false;
    }
}
