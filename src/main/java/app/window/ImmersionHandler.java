/*
 * Contract for switching an activity's window between immersive, fullscreen and normal layouts,
 * with queries for status bar height, bottom inset and immersive state; listeners receive each
 * result as a WindowState.
 */
package app.window;

import android.app.Activity;
import android.view.Window;

public interface ImmersionHandler {
    void enableImmersive(Activity activity, WindowStateListener listener);

    boolean isImmersive(Window window);

    int getStatusBarHeight(Window window);

    int getBottomInset(Window window);

    void restoreWindow(Activity activity, WindowStateListener listener);

    void prepareWindow(Activity activity);

    void refreshWindow(Activity activity, WindowStateListener listener);

    void reportState(Activity activity, WindowStateListener listener);

    void exitImmersive(Activity activity, WindowStateListener listener);
}
