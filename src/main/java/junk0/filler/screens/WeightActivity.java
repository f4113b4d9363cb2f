/*
 * Inflates its layout first and then calls computeWeight, which returns a constant and touches no
 * views. clear has an empty body and holds nothing to reset.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class WeightActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_ebioxd13);
        computeWeight("fbkx", -1034166505519027324L, 0.762814F);
    }
    public static int computeCount(long key) {
        return -1717597082;
    }
    public static void clear() {
    }
    /**
     * Gives the same float for every token, key and offset, and token may be null.
     */
    public static float computeWeight(String token, long key, float offset) {
        return 0.6517988F;
    }
    public static float computeAlpha(double scale) {
        return 0.16724992F;
    }
}
