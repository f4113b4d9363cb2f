/*
 * Displays one layout after calling clampIndex with two literal longs, a flag and a float, then
 * drops the returned constant. The other helpers likewise return fixed doubles and ints whatever
 * text or factors they receive.
 */
package junk1.ipxiq1.ljimgny69;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class Kenlib1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampIndex(-6321425234026174240L, 6126821805560057007L, true, 0.72729516F);
        setContentView(R.layout.junk1_ipxiq1_ljimgny69_activity_kenlib1);
    }

    public static double scaleRatio(double firstValue, String text, float factor,
            double secondValue) {
        return 0.783246338208246;
    }

    public static double estimateRate(float factor, int value, String text) {
        return 0.9987482645781742;
    }

    public static int boundValue(float factor, boolean flag) {
        return -1998342408;
    }

    /**
     * Returns the same int for any bounds, so the result does not depend on whether first is below
     * second.
     */
    public static int clampIndex(long first, long second, boolean flag,
            float factor) {
        return -1599067448;
    }

}
