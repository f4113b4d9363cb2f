/*
 * On creation, calls computeKey and then shows its layout. Each static method returns a fixed
 * value or does nothing, and none reads fields or its parameters.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class KeyActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeKey("mrvn", 0.7971539316159174, 0.04444276907274858, false);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_mjpxt8);
    }
    public static int computeCap() {
        return -307511154;
    }
    /**
     * Has an empty body, so the key it takes changes nothing.
     */
    public static void reset(long key) {
    }
    /**
     * Returns one negative long regardless of seed, salt, offset or base.
     */
    public static long computeKey(String seed, double salt, double offset, boolean base) {
        return -8736378325963921253L;
    }
    public static float computeGain(long seed, float limit) {
        return 0.3125962F;
    }
    public static long computeSeed(String label, long base) {
        return -5988694093125281467L;
    }
}
