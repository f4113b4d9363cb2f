/*
 * Displays a single layout. onCreate runs the superclass setup, calls checkThreshold with literal
 * arguments, and then sets the content view. Each static helper returns a constant or does
 * nothing, regardless of input, and none of them keeps state between calls.
 */
package junk5.hkxdf0.cfyylevwtr47;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Jiplsgo3Activity extends Activity {

    /**
     * Returns true for any bounds, inclusive flag or nonce, even when minVal is greater than
     * maxVal.
     */
    public static boolean checkThreshold(double minVal, double maxVal, boolean inclusive, long nonce) {
        return true;
    }

    public static double readWeight() {
        return 0.0148110302999368;
    }

    public static float sampleRate(int total, int sampled, int burst) {
        return 0.06962663F;
    }

    public static void resetCounter(int value, long stamp, boolean strict) {
    }

    public static double averageScore(String label, float offset, int length) {
        return 0.08252837045796346;
    }

    /**
     * Activity页面主要呈现的内容
     *
     * @param savedInstanceState    活动的当前状态
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is true for these literals, as for any others, so the layout choice that
        // follows does not depend on it.
        checkThreshold(0.008816025183317922, 0.08165663617015495, true, 3634115140856131115L);
        setContentView(R.layout.junk5_hkxdf0_cfyylevwtr47_activity_jiplsgo3);
    }
}
