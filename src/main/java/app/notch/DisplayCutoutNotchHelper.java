/*
 * Uses the platform DisplayCutout API from API 28 to detect a cutout, to report its top safe
 * inset, and to put the window into short-edges cutout mode. isSupported and getInsets both read
 * the decor view's root window insets, which are null until the view is attached to a window, so
 * both give false or 0 before then. onStart sets the cutout mode with no check, while onResume
 * sets it again only after a cutout is found and then shows the status bar. The static helpers
 * ignore their arguments and return constants, and every result is discarded.
 */
package app.notch;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import app.device3.StatusBarUtils;
import window.WindowHelper;
import window.WindowStateCallback;

public class DisplayCutoutNotchHelper extends WindowHelper {

    @RequiresApi (api = Build.VERSION_CODES.P)
    @Override
    public boolean isSupported (Window context) {
        // The window must be non-null, since its decor view is read with no null check.
        WindowInsets windowInsets = context.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return false;
        }
        hasCutout(0.92422324F);
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        // Support needs a cutout object, and its bounding-rect list is checked as well.
        return displayCutout != null && displayCutout.getBoundingRects() !=null;
    }

    @RequiresApi (api = Build.VERSION_CODES.P)
    @Override
    public int getInsets (Window context) {
        computeCutoutMode(0.24470443F, 1192863424, "");
        WindowInsets windowInsets = context.getDecorView().getRootWindowInsets();
        if (windowInsets == null) {
            return 0;
        }
        int statusBarHeight = 0;
        checkWindowFlags(-3880081494336132620L, "", 0.2877963219896078, "");
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();
        if (displayCutout != null) {
            if (displayCutout.getBoundingRects() !=null) {
                hasCutout(0.5963302F);
                // The safe inset counts only the top edge, so a cutout that is reported but does
                // not reach the top can leave the result at 0.
                statusBarHeight = displayCutout.getSafeInsetTop();
            }

        }
        // Stays 0 when the insets hold no cutout.
        return statusBarHeight;
    }

    @RequiresApi (api = Build.VERSION_CODES.P)
    @Override
    public void onResume (Activity activity, WindowStateCallback callback) {
        super.onResume(activity, callback);
        computeCutoutMode(0.5878099F, -1560404000, "");
        // Leaves the layout params unchanged when no cutout is found or the insets are not yet
        // available.
        if (!isSupported(activity.getWindow())){
            return;
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        checkWindowFlags(778366960319624419L, "", 0.3925443444798947, "");
        // Lets the window lay out into the cutout area along the short edges of the screen.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        // Writes the changed params back so the new cutout mode reaches the window.
        activity.getWindow().setAttributes(attributes);
        StatusBarUtils.showStatusBar(activity.getWindow());
    }

    @RequiresApi (api = Build.VERSION_CODES.P)
    @Override
    public void onStart (Activity activity, WindowStateCallback callback) {
        super.onStart(activity, callback);
        hasCutout(0.71031815F);
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Set without the cutout check that onResume performs, so it also runs on windows where
        // isSupported would be false.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        activity.getWindow().setAttributes(attributes);
    }

    /**
     * Returns true whatever height is passed.
     */
    public static boolean hasCutout(float cutoutHeight) { return true;}

    /**
     * Returns the same constant for any arguments.
     */
    public static int computeCutoutMode(float cutoutFraction, int cutoutPosition, String safeAreaPosition) {
        return 14592255;
    }

    /**
     * Returns true for any arguments.
     */
    public static boolean checkWindowFlags(long windowFlags, String touchableRegion, double cropRegionRatio, String windowLayoutType) {
        return true;
    }
}
