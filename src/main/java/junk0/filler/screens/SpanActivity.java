/*
 * Calls computeSpan during creation and then shows its layout. computeMix, computeBits and
 * computeSpan each return a fixed value independent of their arguments.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class SpanActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        computeSpan(0.89879435F, false);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_llycynf7);
    }
    public static float computeMix(float r, float t) {
        return 0.23374414F;
    }
    /**
     * Returns one int whether flag is true or false.
     */
    public static int computeBits(boolean flag) {
        return 1229735233;
    }
    public static long computeSpan(float base, boolean flag) {
        return 237642010626671382L;
    }
}
