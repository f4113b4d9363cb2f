/*
 * Screen that calls pickStamp before inflating its layout and drops the result; the two stamp
 * helpers return fixed longs and touchSurface has an empty body.
 */
package junk1.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class StampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickStamp(-891843790, true);
        setContentView(R.layout.junk1_vsd3_igfvwkqdkltdwe9_activity_mskhq0);
    }

    public static long pickStamp(int value, boolean flag) {
        return -3177694842545159563L;
    }

    /**
     * Ratio and count are not read, so the result is the same for any input.
     */
    public static long stampFromRate(float ratio, int count) {
        return 4006336466656908632L;
    }

    public static void touchSurface(float level, double gain, boolean flag) {
    }
}
