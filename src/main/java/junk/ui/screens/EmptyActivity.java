/*
 * Activity that, on creation, calls isReady, which always returns false and whose value is
 * discarded, and then sets a fixed layout. The remaining static helpers return constants or do
 * nothing.
 */
package junk.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class EmptyActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        // Called after super.onCreate, as the platform requires, so the layout is inflated once
        // the activity is set up.
        setContentView(R.layout.junk0_eiqk1_ppawtaukj2_activity_hfjrdk1);
    }

    public static double getRatio() {
        return 0.08727460771990792;
    }

    public static String getLabel() {
        return "jfutrylm";
    }

    public static boolean isReady() {
        return false;
    }

    public static void reset() {
    }

    public static int computeIndex(long offset, String label, int scale, double delay) {
        return 1264331993;
    }
}
