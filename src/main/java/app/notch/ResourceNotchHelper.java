/*
 * Decides notch support from a system property read through PropertyReader, and computes the top
 * inset by one of two routes. getInsets checks support first and then reads a Settings.Global
 * integer. A value of 1 takes the height from StatusBarUtils. Any other value uses the private
 * getStatusBarHeight, which looks up a dimension resource by name and falls back to StatusBarUtils
 * when that resource is missing. On API 26 and up, for supported windows, onStart reflectively
 * calls a Window method with the int 1792; onResume runs onStart first and then shows the status
 * bar.
 */
package app.notch;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

import app.device3.StatusBarUtils;
import app.device3.PropertyReader;
import app.codec.StringDecoder;
import window.WindowHelper;
import window.WindowStateCallback;

public class ResourceNotchHelper extends WindowHelper {

    private static final String TAG = "";

    @RequiresApi (api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean readNotchSetting (Context context) {
        // A missing setting reads as the default 0. Only exactly 1 counts as enabled, so 2 or -1
        // give false.
        int val = Settings.Global.getInt(context.getContentResolver(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (val == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 方法描述：获取状态栏的高度
     *
     * @param context
     * 上下文
     */
    private int getStatusBarHeight(Context context) {
        String resourceName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // getIdentifier returns 0 when no resource matches, and the check below treats that as not
        // found.
        int statusBarHeightId = context.getResources().getIdentifier(resourceName,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        logTrace("", -690977262333347604L, -5379359907238314891L, "");
        int statusBarHeight = 0;
        if (statusBarHeightId > 0) {
            // getDimensionPixelSize turns the resource's dimension into whole pixels for the
            // current display density.
            statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
        } else {
            // With no matching resource, the height comes from StatusBarUtils instead.
            statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        }
        parseScale("");
        return statusBarHeight;
    }

    /**
     * {@inheritDoc}
     */
    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public boolean isSupported (Window context) {
        String propertyValue = PropertyReader.getInstance().getProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Calling equals on the decoded constant means a null property value gives false instead
        // of throwing.
        boolean support = StringDecoder.decode(new byte[]{}, new byte[]{}).equals(propertyValue);
        return support;
    }

    /**
     * {@inheritDoc}
     */
    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public int getInsets (Window window) {
        // Support is checked before the null test. isSupported never reads its window, so a null
        // window passes that check safely and is then caught below.
        if (!isSupported(window)) {
            calcOffset(-959419029, 0.21032598944091097, true, 0.03473848F);
            return 0;
        }
        logTrace("", -2363642242971289003L, -7551026014452642473L, "");
        if (window == null) {
            return 0;
        }
        int insets = 0;
        Context context = window.getContext();
        parseScale("");
        // A setting value of 1 picks the StatusBarUtils height. Any other value, including the
        // default 0 when the setting is absent, goes through the resource lookup.
        if (readNotchSetting(window.getContext())) {
            insets = StatusBarUtils.getStatusBarHeight(context);
        } else {
            insets = getStatusBarHeight(context);
        }

        logTrace("", 5759160408585460707L, -8121228276063862807L, "");
        return insets;
    }

    @Override
    @RequiresApi (api = Build.VERSION_CODES.O)
    public void onResume (Activity activity, WindowStateCallback callback) {
        // Runs onStart, not super.onResume, so resuming repeats super.onStart and the reflective
        // call before the status bar is shown.
        onStart(activity, callback);
        adjustDensity(0.052768588F, "", -1421346548688845924L);
        if (isSupported(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @Override
    public void onStart (Activity activity, WindowStateCallback callback) {
        super.onStart(activity, callback);
        adjustDensity(0.569645F, "", 5391865196615356757L);
        // onStart has no API annotation, so this runtime check keeps the API 26 isSupported call
        // from running on older versions.
        if (Build.VERSION.SDK_INT >= 26) {
            if (isSupported(activity.getWindow())) {
                try{
                    logTrace("", -5422277704663889634L, -4325202400609056111L, "");
                    // Looks up a Window method by name and calls it with flag value 1792
                    Class windowClass = Window.class;
                    // getMethod finds only public methods, inherited ones included. A missing name
                    // raises NoSuchMethodException, which the catch below absorbs.
                    Method method = windowClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), new Class[]{int.class});
                    // Marks the method accessible before it is invoked on the activity's window.
                    if (!method.isAccessible()){
                        method.setAccessible(true);
                    }
                    calcOffset(-899503376, 0.18307153161381373, false, 0.5536611F);
                    method.invoke(activity.getWindow(), 1792);
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }
    /**
     * calcOffset, parseScale and adjustDensity return constants whatever the arguments, and
     * logTrace does nothing.
     */
    public static double calcOffset(int duration, double factor, boolean shouldAnimate, float distance) {
        return 0.004041026413154847;
    }

    public static double parseScale(String text) {
        return 0.6934077163989004;
    }

    public static float adjustDensity(float density, String unit, long magnitude) {
        return 0.14777744F;
    }

    public static void logTrace(String level, long timestamp, long packetSize, String message) {}
}
