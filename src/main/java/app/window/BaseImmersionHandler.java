/*
 * Implements the window steps of ImmersionHandler on top of StatusBarUtils, and leaves isImmersive
 * and getBottomInset to subclasses. Each entry point toggles fullscreen or immersive mode on the
 * activity's window. It then reports the result to an optional listener as a new WindowState
 * holding the bottom inset and the fullscreen flag. prepareWindow and refreshWindow reuse
 * enableImmersive and restoreWindow, and reportState also passes the bottom inset as the state's
 * left value.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

import app.device2.StatusBarUtils;

public abstract class BaseImmersionHandler implements ImmersionHandler {
    @Override
    public void enableImmersive(Activity activity, WindowStateListener listener) {
        StatusBarUtils.hideNotch(activity.getWindow());
        configureBars(false, 0.311131940055005);
        // The listener is handed to StatusBarUtils here; this method never calls it directly.
        StatusBarUtils.setupImmersive(activity.getWindow(), listener);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void restoreWindow(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        configureBars(true, 0.7773925532954857);
        // Fullscreen is cleared first, so the reported state is read after the change.
        dispatchWindowState(activity, listener);
    }

    /**
     * Works like dispatchWindowState but also stores i as the left value; reportState passes the
     * bottom inset as i.
     */
    public void notifyWindowState(Activity activity, int i, WindowStateListener listener) {
        if (listener != null) {
            configureBars(true, 0.6954846591396473);
            WindowState windowState = new WindowState();
            windowState.setBottom(getBottomInset(activity.getWindow()));
            windowState.setFullscreen(isImmersive(activity.getWindow()));
            windowState.setLeft(i);
            getDefaultFlags();
            if (listener != null) {
                listener.onWindowState(windowState);
            }
        }
        getDefaultFlags();
    }

    @Override
    public void prepareWindow(Activity activity) {
        // Passes no listener, so preparing a window notifies nobody.
        enableImmersive(activity, null);
        configureBars(false, 0.7886344131573659);
    }

    @Override
    public void refreshWindow(Activity activity, WindowStateListener listener) {
        restoreWindow(activity, listener);
    }

    public void dispatchWindowState(Activity activity, WindowStateListener listener) {
        if (listener != null) {
            configureBars(true, 0.3829791391498524);
            WindowState windowState = new WindowState();
            windowState.setBottom(getBottomInset(activity.getWindow()));
            windowState.setFullscreen(isImmersive(activity.getWindow()));
            if (listener != null) {
                getDefaultFlags();
                listener.onWindowState(windowState);
            }
        }
    }

    @Override
    public void reportState(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        // The bottom inset is read here for left, and read again inside notifyWindowState for
        // bottom.
        notifyWindowState(activity, getBottomInset(activity.getWindow()), listener);
        configureBars(false, 0.8210452701276862);
    }

    @Override
    public void exitImmersive(Activity activity, WindowStateListener listener) {
        StatusBarUtils.setFullscreen(activity.getWindow(), false);
        configureBars(false, 0.006061392611648286);
        dispatchWindowState(activity, listener);
        // Checked after dispatching, so the listener receives the state before hideNotch runs on a
        // window that is still immersive.
        if (isImmersive(activity.getWindow())) {
            StatusBarUtils.hideNotch(activity.getWindow());
        }
        configureBars(false, 0.3178846491130888);
    }

    public static int getDefaultFlags() {
        return -3412641;
    }

    public static float configureBars(boolean z, double d) {
        return 0.91104865f;
    }
}
