/*
 * An activity that calls readOffset before inflating its layout. The other static helpers are not
 * called from onCreate, and each returns a fixed value or does nothing.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class OffsetActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOffset();
        setContentView(R.layout.junk9_obtdkb4_fqthikyf92_activity_dfpvwy2);
    }

    /**
     * Returns true for every label, null included.
     */
    public static boolean isLabelValid(String label) {
        return true;
    }

    public static long computeKey(int index, boolean flag) {
        return 2311154261437158732L;
    }

    public static void resetCounters() {
    }

    public static double measureRatio(boolean flag, String label, long seedValue) {
        return 0.046142954927103186d;
    }

    public static float readOffset() {
        return 0.42735195f;
    }
}
