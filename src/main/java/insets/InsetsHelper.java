package insets;

import android.os.Build;
import android.view.Window;

import app.notch.DisplayCutoutNotchHelper;
import app.notch.NoOpNotchHelper;
import window.WindowController;

/**
 * The device's notch handling for StatusBarUtils (app.device3): DisplayCutoutNotchHelper from
 * Android 9 (the platform cutout API), NoOpNotchHelper before.
 */
public class InsetsHelper {

    private static final InsetsHelper INSTANCE = new InsetsHelper();

    private final WindowController controller;

    private InsetsHelper() {
        controller = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? new DisplayCutoutNotchHelper() : new NoOpNotchHelper();
    }

    public static InsetsHelper getInstance() {
        return INSTANCE;
    }

    /** The top inset the content keeps clear of: the cutout's safe inset (0 without a notch). */
    public int getTopPadding(Window window) {
        return controller.getInsets(window);
    }

    /** The status bar height. */
    public int getStatusBarHeight(Window window) {
        return controller.getDimension(window);
    }

    /** Whether the window has a notch. */
    public boolean getFullscreenState(Window window) {
        return controller.isSupported(window);
    }
}
