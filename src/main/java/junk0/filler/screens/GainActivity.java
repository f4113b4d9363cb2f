/*
 * Sets the layout before calling computeGain, so the view already exists when the call runs.
 * computeGain returns a constant and touches no views.
 */
package junk0.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.drama.goldmedalbrush.R;

public class GainActivity extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kah0_yjiytf46_activity_slplpa4);
        computeGain(true, 0.03117891729449218, 0.4214272F);
    }
    /**
     * Returns the same string for any inputs, and salt may be null.
     */
    public static String describe(float scale, double ratio, float offset, String salt) {
        return "godewwh";
    }
    public static float computeGain(boolean flag, double ratio, float delta) {
        return 0.61945873F;
    }
    public static String label(String salt, float scale) {
        return "fyiisr";
    }
    /**
     * Returns one fixed long, and threshold, scale and salt play no part.
     */
    public static long computeNonce(double threshold, long scale, String salt) {
        return -2300813285020408359L;
    }
    /**
     * Gives one string for every combination of seed, flag, salt and nonce.
     */
    public static String describeState(long seed, boolean flag, boolean salt, long nonce) {
        return "gkrkhhrv";
    }
}
