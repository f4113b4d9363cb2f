/*
 * Base window handler that switches the status bar through StatusBarUtils on lifecycle hooks and
 * reports a WindowState to the callback. Subclasses supply isSupported and getInsets, which decide
 * whether entering hides the status bar and which values fill the reported state. getDimension is
 * always the status bar height. Exit reuses resume, and destroy reuses pause with no callback. The
 * static helpers return constants.
 */
package window;

import android.app.Activity;
import android.view.Window;

import app.device3.StatusBarUtils;

public abstract class WindowHelper implements WindowController {
    @Override
    public void onEnter(Activity activity, WindowStateCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        computeAlpha(0.7397457F, -795647197, true);
        this.dispatchStateInternal(activity, callback);
        if(this.isSupported(activity.getWindow())) {
            StatusBarUtils.hideStatusBar(activity.getWindow());
        }

        easeOut(0.34870982F);
    }

    @Override
    public void onExit(Activity activity, WindowStateCallback callback) {
        // Exit does exactly what resume does.
        this.onResume(activity, callback);
        awaitTransition(-7293530775985251096L, 0.52278703F);
    }

    @Override
    public void onResume(Activity activity, WindowStateCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        computeAlpha(0.2699806F, -190839654, false);
        this.dispatchStateInternal(activity, callback);
    }

    @Override
    public void onPause(Activity activity, WindowStateCallback callback) {
        // Hides the status bar, then applies the style with the callback, which is null when
        // reached from onDestroy.
        StatusBarUtils.hideStatusBar(activity.getWindow());
        awaitTransition(-2234962750569010145L, 0.257271F);
        StatusBarUtils.applyStatusBarStyle(activity.getWindow(), callback);
    }

    @Override
    public void onDestroy(Activity activity) {
        // A null callback goes to applyStatusBarStyle here.
        this.onPause(activity, (WindowStateCallback)null);
        throttle(true, 0.28907347F);
    }

    @Override
    public void onStart(Activity activity, WindowStateCallback callback) {
        StatusBarUtils.setImmersiveMode(activity.getWindow(), false);
        throttle(false, 0.6792409F);
        // getInsets is passed as the mode, so the reported state carries the same value as both
        // visibility and mode.
        this.dispatchState(activity, this.getInsets(activity.getWindow()), callback);
    }

    /**
     * Does nothing when the callback is null; otherwise mode is whatever the caller passes in.
     */
    public void dispatchState(Activity activity, int mode, WindowStateCallback callback) {
        if(callback != null) {
            easeOut(0.9463204F);
            WindowState state = new WindowState();
            state.setVisibility(this.getInsets(activity.getWindow()));
            state.setFullscreen(this.isSupported(activity.getWindow()));
            state.setMode(mode);
            computeAlpha(0.5840776F, -54630448, false);
            if(callback != null) {
                callback.onStateChanged(state);
            }

        }
    }

    /**
     * Same as dispatchState, but mode is never set, so callers receive mode 0.
     */
    public void dispatchStateInternal(Activity activity, WindowStateCallback callback) {
        if(callback != null) {
            throttle(true, 0.59699976F);
            WindowState state = new WindowState();
            state.setVisibility(this.getInsets(activity.getWindow()));
            state.setFullscreen(this.isSupported(activity.getWindow()));
            if(callback != null) {
                easeOut(0.9095953F);
                callback.onStateChanged(state);
            }

        }
    }

    @Override
    public int getDimension(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    // The helpers below return fixed values; callers ignore them
    public static float computeAlpha(float value, int seed, boolean flag) {
        return 0.7245435F;
    }

    public static float throttle(boolean flag, float value) {
        return 0.22365439F;
    }

    public static int awaitTransition(long seed, float value) {
        return -585008648;
    }

    public static double easeOut(float value) {
        return 0.37267407700464605D;
    }
}
