/*
 * Calls computeRate with one fixed seed before setting the layout. Each of the four helpers
 * returns a constant that no argument changes.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class MeterActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeRate(7357360931085088261L);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_xkdest3);
    }
    public static int computeIndex(boolean flag, boolean other, String key) {
        return -375194917;
    }
    /**
     * Returns the same double for every seed, including zero and negative seeds.
     */
    public static double computeRate(long seed) {
        return 0.8044610481681014;
    }
    public static float computeScore(int scale, boolean flag, String key, float offset) {
        return 0.06634027F;
    }
    /**
     * Ignores flag, stamp and factor and always gives one float.
     */
    public static float computeWeight(boolean flag, long stamp, double factor) {
        return 0.7886479F;
    }
}
