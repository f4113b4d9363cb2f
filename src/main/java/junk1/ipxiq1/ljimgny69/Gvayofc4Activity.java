/*
 * Displays one layout after calling tallyCount with literal arguments and ignoring its constant
 * int result. The factor helpers also return fixed floats without reading their inputs, and
 * applyFactor has an empty body, so no helper depends on another or on call order.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Gvayofc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tallyCount(0.03871020077468845, 450824472, false, "fdrmrqgw");
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_gvayofc4);
    }

    public static float adjustFactor(float firstFactor, boolean flag, long amount,
            float secondFactor) {
        return 0.80415136F;
    }

    public static void applyFactor(float factor) {
    }

    public static float averageValue(boolean flag, float firstFactor, String text,
            float secondFactor) {
        return 0.77046156F;
    }

    public static int tallyCount(double ratio, int value, boolean flag, String text) {
        return 186976122;
    }

}
