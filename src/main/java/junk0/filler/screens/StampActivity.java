/*
 * Sets its layout on creation. The two static helpers return constants whatever count, flag, size
 * or seed hold.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class StampActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Android's Activity lifecycle requires the base onCreate to run before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_fafoj5);
    }
    public static long computeStamp(int count, boolean flag) {
        return 7133605508989388989L;
    }
    public static double computeMeasure(int size, long seed) {
        return 0.0910974464989277;
    }
}
