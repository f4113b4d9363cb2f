/*
 * A WindowHelper that decides notch support by asking the PackageManager for a system feature and,
 * when the feature is present, uses the status bar height as the top inset. getInsets goes through
 * isSupported, so a null or unsupported window yields 0. onResume shows the status bar only on
 * supported windows. onExit simply repeats onResume, superclass call included. The emptyTag calls
 * return a value that is discarded and do not affect any result.
 */
package app.notch;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import app.device3.StatusBarUtils;
import app.codec.StringDecoder;
import window.WindowHelper;
import window.WindowStateCallback;

public class DefaultNotchHelper extends WindowHelper {

    private static final String TAG = "";

    @RequiresApi (api = Build.VERSION_CODES.O)
    public void onCreate (Activity activity, WindowStateCallback callback) {
        emptyTag();
    }

    /**
     * {@inheritDoc}
     */
    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public boolean isSupported (Window context) {
        // A null window reports no support rather than throwing, which also lets getInsets return
        // 0 for null.
        if (context == null) {
            emptyTag();
            return false;
        }
        PackageManager packageManager = context.getContext().getPackageManager();
        // Support rests only on whether the package manager lists the feature whose name
        // StringDecoder returns.
        boolean ret = packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return ret;
    }

    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public int getInsets (Window context) {
        // Returns 0 when isSupported is false, null window included; otherwise the height
        // StatusBarUtils measures for the window's context.
        if (!isSupported(context)) {
            emptyTag();
            return 0;
        }
        int statusBarHeight = StatusBarUtils.getStatusBarHeight(context.getContext());
        return statusBarHeight;
    }

    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public void onResume (Activity activity, WindowStateCallback callback) {
        super.onResume(activity, callback);
        emptyTag();
        // The status bar is shown only when the feature is present, after the superclass resume
        // hook has run.
        if (isSupported(activity.getWindow())) {
            StatusBarUtils.showStatusBar(activity.getWindow());
        }
    }

    @RequiresApi (api = Build.VERSION_CODES.O)
    @Override
    public void onExit (Activity activity, WindowStateCallback callback) {
        // Exiting runs the full resume path again, so super.onResume is called a second time and
        // the status bar is re-shown on supported windows.
        onResume(activity, callback);
    }

    @Override
    public void onStart (Activity activity, WindowStateCallback callback) {
        super.onStart(activity, callback);
        emptyTag();
    }
    /**
     * Returns an empty string; every call in this class ignores the result.
     */
    public static String emptyTag() { return "";}
}
