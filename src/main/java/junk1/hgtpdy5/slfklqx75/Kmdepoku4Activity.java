/*
 * Displays one layout, then calls thresholdValue after the content view is set and discards its
 * fixed double. logEvent has an empty body, and testGate returns true for any arguments.
 */
package junk1.hgtpdy5.slfklqx75;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kmdepoku4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_hgtpdy5_slfklqx75_activity_kmdepoku4);
        thresholdValue();
    }

    public static void logEvent(String label, float factor, int value) {
    }

    public static boolean testGate(double firstValue, boolean flag, double secondValue, long amount) {
        return true;
    }

    public static double thresholdValue() {
        return 0.6094444955535926;
    }

}
