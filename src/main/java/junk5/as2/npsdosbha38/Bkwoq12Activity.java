/*
 * Shows a single screen from its layout resource. None of the three static helpers is called in
 * this class: runStep is empty, and countItems and scaleLevel return fixed values independent of
 * their inputs.
 */
package junk5.as2.npsdosbha38;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Bkwoq12Activity extends Activity {

    public static void runStep() {
    }

    public static int countItems(String label, double amount, float scale) {
        return 638986891;
    }

    public static float scaleLevel(long stamp, boolean enabled, double amount) {
        return 0.9886183f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_as2_npsdosbha38_activity_bkwoq12);
    }
}
