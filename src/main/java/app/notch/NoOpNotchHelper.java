/*
 * A fallback helper for windows that get no notch handling. It reports no support and a zero
 * inset, and its lifecycle hooks only run the superclass versions. The static helpers do nothing
 * or return fixed numbers, and their results are discarded.
 */
package app.notch;

import android.app.Activity;
import android.view.Window;

import window.WindowHelper;
import window.WindowStateCallback;

public class NoOpNotchHelper extends WindowHelper {

    @Override
    public boolean isSupported (Window context) {
        // Reports false for every window, null included.
        return false;
    }

    @Override
    public int getInsets (Window context) {
        // Every window gets a zero top inset.
        return 0;
    }

    @Override
    public void onResume (Activity activity, WindowStateCallback callback) {
        super.onResume(activity, callback);
        computeFlags(0.041346108518507396, 0.8384567123609629, "");
    }

    @Override
    public void onStart (Activity activity, WindowStateCallback callback) {
        super.onStart(activity, callback);
        applyStyle("", 0.42755008F, 377253372324661342L, 0.12162197F);
    }
    public static void applyStyle(String styleName, float styleWeight, long styleId, float styleAlpha) {}

    /**
     * Returns a fixed number whatever the arguments. computeOffset and notifyStatus are not called
     * in this class.
     */
    public static int computeFlags(double stateValue, double timeout, String errorCode) {
        return 232569450;
    }

    public static int computeOffset(float density, long dimension) {
        return 662346601;
    }

    public static void notifyStatus(double status, long counter) {}
}
